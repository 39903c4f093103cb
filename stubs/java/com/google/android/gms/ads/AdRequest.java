package com.google.android.gms.ads;

/** Stand-in: the ad request c_2 under its long name. */
public class AdRequest extends c_2 {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
