package com.google.android.gms.ads;

/** Stand-in for the ad service's listener (an ad service is not rebuilt): as no ad loads, nothing calls it. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
