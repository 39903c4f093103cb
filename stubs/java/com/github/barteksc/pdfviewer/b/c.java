package com.github.barteksc.pdfviewer.b;

/** Stand-in for the PDF viewer's load listener (see PDFView). */
public interface c {

    /** The document has loaded with this many pages. */
    void a(int nbPages);
}
