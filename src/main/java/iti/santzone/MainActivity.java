/*
 * Home screen that routes to six sections and hosts ads. onCreate sets the layout and starts an
 * interstitial request. Each onPostResume calls setupViews, which shows the interstitial if it is
 * ready, requests two banners and gives each button a listener that starts a different activity.
 * onBackPressed replaces the default back behaviour with a dialog whose buttons either open an
 * external page or finish the activity.
 */
package iti.santzone;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    Button semester1Button;
    Button semester2Button;
    Button syllabusButton;
    Button feedbackButton;
    Button testPaperButton;
    Button hindiStudyButton;
    private InterstitialAd interstitialAd;
    /**
     * Holds whichever banner setupViews touched last. It is reassigned from the first banner to
     * the second, so only the second banner's view stays in this field.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The interstitial is created and requested once per instance. It is shown by onAdLoaded
        // or, if it is already loaded, by setupViews.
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
     * setupViews runs in onPostResume alone, so views are looked up again and click listeners
     * replaced on each return, not on a stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // On the first start this follows onCreate, so the interstitial request may still be
        // pending when setupViews checks it.
        setupViews();
    }

    public void setupViews(){
        // Shown only if loaded; otherwise onAdLoaded shows it when the ad arrives.
        if (interstitialAd.isLoaded())
            interstitialAd.show();

        // Each call sends a fresh request to both banners, so every return to this screen reloads
        // them.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        // Each button starts one activity with an explicit intent. Pressing back there returns
        // here, which runs onPostResume and setupViews again.
        semester1Button = (Button)findViewById(R.id.btn1);
        semester1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Semester1.class);
                startActivity(intent);
            }
        });
        semester2Button = (Button)findViewById(R.id.btn2);
        semester2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Semester2.class);
                startActivity(intent);
            }
        });

        syllabusButton = (Button)findViewById(R.id.btn3);
        syllabusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Syllabus.class);
                startActivity(intent);
            }
        });
        feedbackButton = (Button)findViewById(R.id.btn4);
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Feedback.class);
                startActivity(intent);
            }
        });
       testPaperButton = (Button)findViewById(R.id.btn5);
        testPaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,TestPaper.class);
                startActivity(intent);
            }
        });

        hindiStudyButton = (Button)findViewById(R.id.btn6);
        hindiStudyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,HindiStudy.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder;
        // Older platforms get the plain builder; newer ones pass a theme argument to the
        // two-argument constructor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this, -3);
        }
        builder.setTitle("Thank You");
        builder.setMessage("Thank You For Using Our Application Please Give Us Your " + "Suggestions and Feedback ");
        // Opens the URI below with ACTION_VIEW, then shows a toast right after starting it; the
        // home screen is not finished.
        builder.setPositiveButton("RATE US", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=iti.santzone"));
                startActivity(i);
                Toast.makeText(MainActivity.this,"Thank you for your Rating", Toast.LENGTH_SHORT).show();

            }
        });

        builder.setNegativeButton("QUIT", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // This is the only way the back key closes this screen, because onBackPressed
                // never calls super.
                finish();
            }


        });


        // Dismissing the dialog without choosing a button leaves the activity open.
        builder.show();


    }
}
