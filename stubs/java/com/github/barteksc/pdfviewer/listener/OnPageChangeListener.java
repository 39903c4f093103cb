package com.github.barteksc.pdfviewer.listener;

import com.github.barteksc.pdfviewer.b.d;

/** Stand-in: the page-change listener d under its long name. */
public interface OnPageChangeListener extends d {

    void onPageChanged(int page, int pageCount);

    @Override
    default void a(int page, int pageCount) {
        onPageChanged(page, pageCount);
    }
}
