package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener: banner and native loads report their
 * failure here. Subclasses override what they need.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
