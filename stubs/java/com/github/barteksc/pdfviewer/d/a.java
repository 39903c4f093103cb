package com.github.barteksc.pdfviewer.d;

import android.content.Context;

/** Stand-in for the PDF viewer's scroll handle: it would be drawn beside the pages, which are not drawn here. */
public class a {

    public a(Context context) {
    }
}
