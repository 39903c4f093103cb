/*
 * Displays a bundled PDF asset in a scrolling viewer and shows an AdMob interstitial. onCreate
 * inflates the layout and requests the interstitial, and its listener shows the ad once it
 * arrives. Every onPostResume calls reloadPdf, which shows the interstitial if it is ready, finds
 * the viewer and loads "ecommerce.pdf". The viewer reports to loadComplete, which logs bookmarks,
 * and to onPageChanged, which saves the page to pageIndex and retitles the screen, so a resume
 * reopens that page.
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

/**
 * Shows the PDF named in reloadPdf, acting as both listeners of its viewer.
 */
public class ECommerce extends Activity implements OnLoadCompleteListener,
        OnPageChangeListener {

    /**
     * The tag is MainActivity's simple name, so these lines log under that activity's tag.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    PDFView pdfView;
    /**
     * Holds the zero-based page last reported by the viewer, and sets where each load starts.
     */
    Integer pageIndex = 0;
    String fileName;
    private InterstitialAd interstitialAd;

    /**
     * Keeps the asset name for the title, then opens the asset at pageIndex with vertical swiping
     * and this activity as listener.
     */
    private void loadPdf(String fileName) {
        this.fileName = fileName;
        pdfView.fromAsset(fileName)
                .defaultPage(pageIndex)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    /**
     * Called on every resume, so the viewer is looked up and the PDF reloaded each time.
     */
    public void reloadPdf(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        pdfView = (PDFView) findViewById(R.id.pdfviewer);
        loadPdf("ecommerce.pdf");
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        // The top level is marked with a single dash.
        printBookmarks(pdfView.getTableOfContents(), "-");
    }

    /**
     * The page is zero-based, so page 0 of 8 shows "ecommerce.pdf 1 / 8".
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageIndex = page;
        setTitle(String.format("%s %s / %s", fileName, page + 1, pageCount));
    }

    // Logs the bookmark tree, one dash more per level.
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {

        // An empty list logs nothing; children add a dash, e.g. "- Models, p 1" then "-- B2C, p
        // 2".
        for (PdfDocument.Bookmark bookmark : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, bookmark.getTitle(), bookmark.getPageIdx()));
            if (bookmark.hasChildren()) {
                printBookmarks(bookmark.getChildren(), sep + "-");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce);

        // Created and requested in onCreate, ahead of the first resume that calls reloadPdf.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        // Shows the interstitial once it loads; the close and failure callbacks are empty.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }


        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each resume may show the interstitial and reloads the document from pageIndex.
        reloadPdf();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
