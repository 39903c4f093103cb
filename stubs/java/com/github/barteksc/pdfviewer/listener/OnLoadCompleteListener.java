package com.github.barteksc.pdfviewer.listener;

import com.github.barteksc.pdfviewer.b.c;

/** Stand-in: the load listener c under its long name. */
public interface OnLoadCompleteListener extends c {

    void loadComplete(int nbPages);

    @Override
    default void a(int nbPages) {
        loadComplete(nbPages);
    }
}
