/*
 * Loads a PDF asset through Apache PDFBox, keeps its page count, outline and document information,
 * and calls the listeners; unlike the library's PDFView, it draws no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the PDF viewer (not served here; the published one draws through a native library
 * that can't run on this host). It reads an asset with Apache PDFBox, its page count and outline,
 * and tells the listeners; drawing the pages is a renderer's work and is not rebuilt.
 */
public class PDFView extends View {

    private int pageCount;
    private int currentPage;
    private List<PdfDocument.Bookmark> tableOfContents = Collections.emptyList();
    private PDDocumentInformation documentMeta;
    private OnPageChangeListener onPageChange;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    /**
     * Gives PDFBox's PDDocumentInformation, where the library gives its own PdfDocument.Meta.
     */
    public PDDocumentInformation getDocumentMeta() {
        return documentMeta;
    }

    /** Turns to the zero-based page, as a swipe would, and tells the page-change listener. */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        onPageChange.onPageChanged(currentPage, pageCount);
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument doc, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node != null) {
            for (PDOutlineItem item : node.children()) {
                PDPage page = item.findDestinationPage(doc);
                int pageIdx = page == null ? -1 : doc.getPages().indexOf(page);
                list.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, bookmarks(doc, item)));
            }
        }
        return list;
    }

    /** What fromAsset gives: the settings and listeners of one load. */
    public class Configurator {
        private final String assetName;
        private int defaultPage;
        /**
         * These settings, like the scroll handle, are stored but never read, since nothing is
         * drawn.
         */
        private boolean enableSwipe;
        private boolean swipeHorizontal;
        private boolean enableAnnotationRendering;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private DefaultScrollHandle scrollHandle;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** The zero-based page shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            this.enableAnnotationRendering = enableAnnotationRendering;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** Opens the asset, reads it, then tells the load listener and the page-change listener. */
        public void load() {
            // Reads synchronously on the calling thread and throws on failure, whereas the library
            // decodes in the background.
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument doc = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                pageCount = doc.getNumberOfPages();
                tableOfContents = bookmarks(doc, doc.getDocumentCatalog().getDocumentOutline());
                documentMeta = doc.getDocumentInformation();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + assetName, e);
            }
            PDFView.this.onPageChange = onPageChange;
            currentPage = defaultPage;
            onLoad.loadComplete(pageCount);
            onPageChange.onPageChanged(currentPage, pageCount);
        }
    }
}
