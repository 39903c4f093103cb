/*
 * Menu screen for the second semester, built the same way as the first. onCreate requests a
 * full-screen ad and shows it when it loads. Each resume calls setupViews, which shows that ad if
 * it is still loaded, requests one banner and wires five buttons to content activities. setupViews
 * depends on onCreate having already set the layout and created the interstitial.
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

public class Semester2 extends AppCompatActivity {

    /**
     * Mapped by view id, in order: btnA Chapter6, btnB VBA, btnC Accounting, btnD ECommerce, btnE
     * CyberSecurity.
     */
    Button chapter6Button, vbaButton, accountingButton, eCommerceButton, cyberSecurityButton;

    /**
     * Created once in onCreate and shared with setupViews. Both paths check isLoaded() before
     * calling show().
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Must run after onCreate. Each call builds a fresh AdRequest for the banner and new listener
     * objects that replace the previous ones on the same buttons.
     */
    public void setupViews() {

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        chapter6Button = (Button) findViewById(R.id.btnA);
        // Semester2.this names the activity as the Intent's context. Inside the anonymous
        // listener, plain this would be the listener itself.
        chapter6Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester2.this, Chapter6.class);
                startActivity(intent);
            }
        });

        vbaButton = (Button) findViewById(R.id.btnB);
        vbaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester2.this, VBA.class);
                startActivity(intent);
            }
        });

        accountingButton = (Button) findViewById(R.id.btnC);
        accountingButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester2.this, Accounting.class);
                startActivity(intent);
            }
        });

        eCommerceButton = (Button) findViewById(R.id.btnD);
        eCommerceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester2.this, ECommerce.class);
                startActivity(intent);
            }
        });

        cyberSecurityButton = (Button) findViewById(R.id.btnE);
        cyberSecurityButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Semester2.this, CyberSecurity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_semester2);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        // The failure and close callbacks are empty, and loadAd is called only in onCreate, so a
        // failed load leaves nothing to show until the activity is created again.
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

        // Runs on every resume. Each run replaces the listeners and sends the
        // banner a new request.
        setupViews();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
