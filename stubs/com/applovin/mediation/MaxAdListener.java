package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK's MaxAdListener. The stand-in ads only ever call
 * onAdLoadFailed.
 */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
