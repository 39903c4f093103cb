package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** Stand-in for the PDF viewer's scroll handle: it would be drawn beside the pages, which are not drawn here. */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
