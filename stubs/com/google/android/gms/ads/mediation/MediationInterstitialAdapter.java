package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdapter: the type a mediation
 * adapter reports to MediationInterstitialListener as.
 */
public interface MediationInterstitialAdapter {
}
