package com.github.barteksc.pdfviewer.b;

/** Stand-in for the PDF viewer's page-change listener (see PDFView). */
public interface d {

    /** The zero-based page shown, of pageCount. */
    void a(int page, int pageCount);
}
