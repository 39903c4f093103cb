/*
 * Menu screen for the first semester. onCreate requests a full-screen ad and shows it as soon as
 * it loads. On each resume, setupViews shows that ad again if it is still loaded, requests two
 * banner ads and wires ten buttons, each starting one content activity. setupViews reads the
 * interstitial and the views that onCreate sets up, so it relies on the lifecycle calling onCreate
 * before onPostResume.
 */
package iti.santzone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Semester1 extends AppCompatActivity {

    /**
     * Mapped by view id, in order: btnA Chapter1, btnB Chapter2, btnC Chapter3, btnD MsWord, btnE
     * MsExcel, btnF MsPowerpoint, btnG MsAccess, btnH Chapter4, btnI Chapter5, btnJ HTML.
     */
    Button chapter1Button, chapter2Button, chapter3Button, msWordButton, msExcelButton, msPowerpointButton, msAccessButton, chapter4Button, chapter5Button, htmlButton;
    /**
     * Created once in onCreate and read by setupViews. Both the load callback and setupViews check
     * isLoaded() before calling show().
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Needs setContentView and the interstitial from onCreate first. If the layout lacks any of
     * these ids, findViewById returns null and the next call on that view throws a
     * NullPointerException.
     */
    public void setupViews() {

        // Shows the ad here only if loading has already finished. Otherwise the onAdLoaded
        // listener set in onCreate shows it once loading completes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Each banner gets its own freshly built AdRequest on every call.
        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The same field is reassigned here, so after this line adView refers to the second banner
        // and the first is reachable only through the layout.
        adView = (AdView) findViewById(R.id.adView2);

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest2);

        chapter1Button = (Button) findViewById(R.id.btnA);
        // Each listener builds an explicit Intent from this activity to one target class.
        // Semester1.this is needed because plain this inside the anonymous class would be the
        // listener.
        chapter1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, Chapter1.class);
                startActivity(intent);
            }
        });

        chapter2Button = (Button) findViewById(R.id.btnB);
        chapter2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, Chapter2.class);
                startActivity(intent);
            }
        });

        chapter3Button = (Button) findViewById(R.id.btnC);
        chapter3Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, Chapter3.class);
                startActivity(intent);
            }
        });

        msWordButton = (Button) findViewById(R.id.btnD);
        msWordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, MsWord.class);
                startActivity(intent);
            }
        });

        msExcelButton = (Button) findViewById(R.id.btnE);
        msExcelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, MsExcel.class);
                startActivity(intent);
            }
        });

        msPowerpointButton = (Button) findViewById(R.id.btnF);
        msPowerpointButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, MsPowerpoint.class);
                startActivity(intent);
            }
        });

        msAccessButton = (Button) findViewById(R.id.btnG);
        msAccessButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, MsAccess.class);
                startActivity(intent);
            }
        });

        chapter4Button = (Button) findViewById(R.id.btnH);
        chapter4Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, Chapter4.class);
                startActivity(intent);
            }
        });

        chapter5Button = (Button) findViewById(R.id.btnI);
        chapter5Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, Chapter5.class);
                startActivity(intent);
            }
        });

        htmlButton = (Button) findViewById(R.id.btnJ);
        htmlButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester1.this, HTML.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semester1);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        // onAdLoaded shows the ad as soon as it is ready. The failure and close callbacks are
        // empty, and loadAd is called only in onCreate, so a failed load is not retried until the
        // activity is created again.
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

        // setupViews runs on every resume. Each run replaces the click
        // listeners and sends both banners a new request.
        setupViews();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
