package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK's MaxAdListener. The stand-in ads only ever call
 * onAdLoadFailed, so no ad is ever shown or hidden.
 */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    // Told when a shown full-screen ad is closed.
    void onAdHidden(MaxAd ad);
}
