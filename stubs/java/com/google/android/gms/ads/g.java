package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial (an ad service is not rebuilt): no ad is ever ready. */
public class g {

    public g(Context context) {
    }

    /** The ad unit. */
    public void a(String adUnitId) {
    }

    /** Asks for an ad: none is served. */
    public void a(c_2 request) {
    }

    public void a(a_2 listener) {
    }

    /** Whether an ad is ready to show. */
    public boolean a() {
        return false;
    }

    /** Shows the ad, were one ready. */
    public void b() {
    }
}
