/*
 * Shows the bundled msaccess.pdf asset in a PDFView and tries to show an interstitial ad. onCreate
 * sets the layout and requests the ad. On every onPostResume, displayPdf looks up the view and
 * passes the asset to loadPdf. The viewer then calls back: loadComplete logs the outline through
 * the recursive printBookmarks, and onPageChanged saves the page and retitles the screen.
 */
package iti.santzone;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class MsAccess extends Activity implements OnPageChangeListener, OnLoadCompleteListener {
    private static final String logTag = MainActivity.class.getSimpleName();
    PDFView pdfView;
    /**
     * Zero-based page from the latest onPageChanged. It is passed as defaultPage, so the reload on
     * each return opens at this page.
     */
    Integer currentPage = 0;
    String fileName;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ms_access);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            // Shows the interstitial once it is ready
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
    }

    /**
     * displayPdf runs in onPostResume alone, so the asset is reloaded every time the screen
     * comes back, not when it stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        displayPdf();
    }

    public void displayPdf() {
        // Shows the ad only once it has loaded; if it is still pending, onAdLoaded shows it when
        // ready.
        if (interstitialAd.isLoaded())
            interstitialAd.show();


        pdfView = (PDFView) findViewById(R.id.pdfviewer);
        loadPdf("msaccess.pdf");
    }

    private void loadPdf(String path) {
        fileName = path;
        // This activity is registered for page-change and load-complete callbacks, which follow
        // once load() starts.
        pdfView
                .fromAsset(path)
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this)).load();
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        printBookmarks(pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
        // Converts to one-based: page 3 of 25 gives "msaccess.pdf 4 / 25".
        setTitle(String.format("%s %s / %s", fileName, page + 1, pageCount));
    }

    /**
     * Walks depth-first, logging each bookmark and then its children with one more dash, e.g. "-
     * Tables, p 2" then "-- Keys, p 5". An empty list logs nothing.
     */
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark bookmark : tree) {

            Log.e(logTag, String.format("%s %s, p %d", sep, bookmark.getTitle(), bookmark.getPageIdx()));

            if (bookmark.hasChildren()) {
                printBookmarks(bookmark.getChildren(), sep + "-");
            }
        }
    }

}
