package com.google.ads.mediation.adcolony;

import com.adcolony.sdk.AdColonyAppOptions;

/**
 * Stand-in for the AdColony mediation adapter for Google Mobile Ads: its log tag and the one
 * set of AdColony app options it shares.
 */
public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";

    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
