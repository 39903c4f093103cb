package com.google.android.gms.ads;

/** Stand-in for the ad service's listener (an ad service is not rebuilt): as no ad loads, nothing calls it. */
public abstract class a_2 {

    /** An ad has loaded. */
    public void a() {
    }

    /** An ad failed to load. */
    public void a(int errorCode) {
    }

    /** An ad was closed. */
    public void b() {
    }
}
