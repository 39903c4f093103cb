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
 * Shows the bundled msexcel.pdf. It implements c and d so that this activity can be passed into
 * the load chain in loadPdf.
 */
public class MsExcel extends Activity implements c, d {

    /**
     * This is MainActivity's simple name, so the outline lines below are logged under
     * "MainActivity" and not under this class.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    String title;

    /**
     * This zero-based page is handed to the loader. a(int, int) overwrites it, so each reload
     * passes the last page recorded.
     */
    Integer currentPage = 0;

    PDFView pdfView;

    private InterstitialAd interstitialAd;

    private void loadPdf(String title) {
        // Stored before loading so that a(int, int) can put it in the window title.
        this.title = title;
        pdfView.a("msexcel.pdf")
                .a(currentPage)
                .a(true)
                .c(false)
                .a((d) this)
                .b(true)
                .a((c) this)
                .a(new a(this))
                .a();
    }

    public void refreshView(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Looked up before loadPdf because loadPdf dereferences pdfView.
        pdfView = (PDFView) findViewById(R.id.pdfviewer);

        loadPdf("msexcel.pdf");
    }

    @Override
    public void a(int nbPages) {
        pdfView.getDocumentMeta();

        printOutline(pdfView.getTableOfContents(), "-");

    }

    @Override
    public void a(int page, int pageCount) {
        currentPage = page;

        // The page is shifted by one for display: page 0 of 12 shows "msexcel.pdf 1 / 12".
        setTitle(String.format("%s %s / %s", title, page+1, pageCount));
    }

    /**
     * Logs each bookmark and recurses into its children with one more dash: top level "-", next
     * "--". An empty list logs nothing. bookmark.d() must be integral for %d.
     */
    public void printOutline(List<com.shockwave.pdfium.PdfDocument.Bookmark> outline, String indentString) {
        for (com.shockwave.pdfium.PdfDocument.Bookmark bookmark : outline) {
            Log.e(TAG, String.format("%s %s, p %d", indentString, bookmark.c(), bookmark.d()));
            if (bookmark.b()) {
                printOutline(bookmark.a(), indentString + "-");
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ms_excel);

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
