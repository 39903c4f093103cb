package com.shockwave.pdfium;

import java.util.List;

/** Stand-in for the PDF library's document types (not served here): the outline entry that PDFView gives. */
public class PdfDocument {

    /** One entry of the outline, with the entries under it. */
    public static class Bookmark {
        private final String title;
        private final int pageIdx;
        private final List<Bookmark> children;

        public Bookmark(String title, int pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        /** The zero-based page it points to. */
        public int getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
