package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer's load listener (see PDFView). */
public interface OnLoadCompleteListener {

    /** The document has loaded with this many pages. */
    void loadComplete(int nbPages);
}
