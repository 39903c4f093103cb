package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial (an ad service is not rebuilt): no ad is ever ready. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Asks for an ad: none is served. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad, were one ready. */
    public void show() {
    }
}
