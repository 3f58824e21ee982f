package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Google Mobile Ads SDK's MediationInterstitialListener.
 */
public interface MediationInterstitialListener {

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError adError);
}
