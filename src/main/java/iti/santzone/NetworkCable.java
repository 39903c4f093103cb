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
 * Shows the bundled networkcable.pdf. It implements both listeners so that this activity can be
 * passed into the load chain in loadPdf.
 */
public class NetworkCable extends Activity implements OnLoadCompleteListener, OnPageChangeListener {

    /**
     * This is MainActivity's simple name, so the outline lines below are logged under
     * "MainActivity" and not under this class.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    String title;

    /**
     * This zero-based page is handed to the loader. onPageChanged overwrites it, so each reload
     * passes the last page recorded.
     */
    Integer currentPage = 0;

    PDFView pdfView;

    private InterstitialAd interstitialAd;

    private void loadPdf(String title) {
        // Stored before loading so that onPageChanged can put it in the window title.
        this.title = title;
        pdfView.fromAsset("networkcable.pdf")
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    public void refreshView(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Looked up before loadPdf because loadPdf dereferences pdfView.
        pdfView = (PDFView) findViewById(R.id.pdfviewer);

        loadPdf("networkcable.pdf");
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();

        printOutline(pdfView.getTableOfContents(), "-");

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;

        // The page is shifted by one for display: page 0 of 12 shows "networkcable.pdf 1 / 12".
        setTitle(String.format("%s %s / %s", title, page+1, pageCount));
    }

    /**
     * Logs each bookmark and recurses into its children with one more dash: top level "-", next
     * "--". An empty list logs nothing. getPageIdx() must be integral for %d.
     */
    public void printOutline(List<PdfDocument.Bookmark> outline, String indentString) {
        for (PdfDocument.Bookmark bookmark : outline) {
            Log.e(TAG, String.format("%s %s, p %d", indentString, bookmark.getTitle(), bookmark.getPageIdx()));
            if (bookmark.hasChildren()) {
                printOutline(bookmark.getChildren(), indentString + "-");
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_cable);

        // Created here because refreshView dereferences interstitialAd, and onCreate always runs
        // before onPostResume.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs on every resume, so the document is reloaded each time the screen comes back.
        refreshView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
