/*
 * Shows the bundled troubleshooting PDF in a viewer, with an interstitial ad, and keeps the window
 * title on the current page. onCreate sets the layout and requests the ad. Every onPostResume runs
 * refreshView, which looks up the viewer and reopens the document through loadPdf. When loading
 * ends, loadComplete logs the outline. Each page change goes to onPageChanged, which saves the
 * page for the next reopen.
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

public class Troubleshooting extends Activity implements OnPageChangeListener, OnLoadCompleteListener {


    /**
     * Uses MainActivity's simple name as the log tag, so outline lines from this screen appear
     * under it.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Holds the zero-based page last reported by the viewer. It is non-null from the start, so
     * unboxing in defaultPage cannot fail.
     */
    Integer currentPage = 0;

    String docTitle;

    private InterstitialAd interstitialAd;

    PDFView pdfView;

    /**
     * The argument sets only docTitle, and the asset name is written in. Because refreshView calls
     * this on every resume, defaultPage(currentPage) returns the reader to the saved page.
     */
    private void loadPdf(String title) {

        docTitle = title;

        pdfView.fromAsset("troubleshootingfinal.pdf")
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }


    /**
     * Called on every resume, so each call reopens the PDF. onCreate must
     * already have set the layout and interstitialAd.
     */
    public void refreshView() {
        // Show the interstitial ad if it has finished loading.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        pdfView = (PDFView)findViewById(R.id.pdfviewer);

        loadPdf("troubleshootingfinal.pdf");
    }


    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        printOutline(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks the bookmark tree depth-first and lengthens the dash prefix per level. A chapter logs
     * as "- Power, p 0" and a section under it as "-- Fuses, p 3".
     */
    public void printOutline(List<PdfDocument.Bookmark> bmList, String level) {
        for (PdfDocument.Bookmark bm : bmList) {
            Log.e(TAG, String.format("%s %s, p %d", level, bm.getTitle(), bm.getPageIdx()));
            if (bm.hasChildren()) {
                printOutline(bm.getChildren(), level + "-");
            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
        // Converts the zero-based page for display. Page 0 of 20 gives "troubleshootingfinal.pdf 1
        // / 20".
        setTitle(String.format("%s %s / %s", docTitle, page + 1, pageCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_troubleshooting);

        // Prepare an Interstitial Ad Before Loading the View.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Showing on load covers an ad that arrives after the first resume. refreshView covers one
        // already loaded when the screen resumes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        refreshView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
