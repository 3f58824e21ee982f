package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a load reports. The stand-in
 * loads report only "no fill" (AdRequest.ERROR_CODE_NO_FILL).
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
