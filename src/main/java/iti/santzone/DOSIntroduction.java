package iti.santzone;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.b.c;
import com.github.barteksc.pdfviewer.b.d;
import com.github.barteksc.pdfviewer.d.a;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * Shows the PDF named in reloadPdf, acting as both c and d for its viewer.
 */
public class DOSIntroduction extends Activity implements c,
        d {

    private static final String TAG = MainActivity.class.getSimpleName();
    PDFView pdfView;
    /**
     * Starts at 0 and follows page changes, so a reload keeps the last reported page.
     */
    Integer pageIndex = 0;
    String fileName;
    private InterstitialAd interstitialAd;

    private void loadPdf(String fileName) {
        // Set before loading, since the title callback reads it.
        this.fileName = fileName;
        // The casts fix which overload of a gets this, as the activity is both c and d.
        pdfView.a(fileName)
                .a(pageIndex)
                .a(true)
                .c(false)
                .a((d) this)
                .b(true)
                .a((c) this)
                .a(new a(this))
                .a();
    }

    /**
     * Needs interstitialAd from onCreate; re-finds pdfView before loadPdf uses it.
     */
    public void reloadPdf(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        pdfView = (PDFView) findViewById(R.id.pdfviewer);
        loadPdf("dosintroduction.pdf");
    }

    @Override
    public void a(int nbPages) {
        pdfView.getDocumentMeta();
        printBookmarks(pdfView.getTableOfContents(), "-");
    }

    @Override
    public void a(int page, int pageCount) {
        pageIndex = page;
        // Shows page + 1: page 0 of 12 reads "dosintroduction.pdf 1 / 12".
        setTitle(String.format("%s %s / %s", fileName, page + 1, pageCount));
    }

    // Logs the bookmark tree, one dash more per level.
    public void printBookmarks(List<com.shockwave.pdfium.PdfDocument.Bookmark> tree, String sep) {

        // An empty list logs nothing and ends that branch of the recursion.
        for (com.shockwave.pdfium.PdfDocument.Bookmark bookmark : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, bookmark.c(), bookmark.d()));
            if (bookmark.b()) {
                printBookmarks(bookmark.a(), sep + "-");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dosintroduction);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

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
            public void onAdFailedToLoad(int i) {

            }


        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        reloadPdf();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
