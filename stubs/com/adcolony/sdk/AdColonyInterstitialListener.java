package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK's AdColonyInterstitialListener. The stand-in only ever reports
 * that a request was not filled.
 */
public abstract class AdColonyInterstitialListener {

    public void onRequestNotFilled(String zoneId) {
    }
}
