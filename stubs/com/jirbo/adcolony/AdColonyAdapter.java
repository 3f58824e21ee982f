package com.jirbo.adcolony;

import com.adcolony.sdk.AdColonyInterstitialListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Stand-in for the AdColony mediation adapter for Google Mobile Ads (com.jirbo.adcolony): holds
 * the interstitial listener it requests with, in field c as the callers read it.
 */
public class AdColonyAdapter implements MediationInterstitialAdapter {
    public AdColonyInterstitialListener c;
}
