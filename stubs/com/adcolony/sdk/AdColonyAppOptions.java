package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK's AdColonyAppOptions: keeps the options it is given.
 */
public class AdColonyAppOptions {
    private boolean keepScreenOn;
    private String gdprConsentString;
    private boolean gdprRequired;

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setGDPRConsentString(String gdprConsentString) {
        this.gdprConsentString = gdprConsentString;
    }

    public void setGDPRRequired(boolean gdprRequired) {
        this.gdprRequired = gdprRequired;
    }
}
