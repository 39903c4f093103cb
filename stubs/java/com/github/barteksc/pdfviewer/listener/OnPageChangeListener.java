package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer's page-change listener (see PDFView). */
public interface OnPageChangeListener {

    /** The zero-based page shown, of pageCount. */
    void onPageChanged(int page, int pageCount);
}
