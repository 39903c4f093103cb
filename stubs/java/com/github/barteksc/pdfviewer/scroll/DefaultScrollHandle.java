package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** Stand-in: the scroll handle a under its long name. */
public class DefaultScrollHandle extends com.github.barteksc.pdfviewer.d.a {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
