package com.google.android.gms.ads;

/** Stand-in: the ad listener a_2 under its long name. */
public abstract class AdListener extends a_2 {

    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }
}
