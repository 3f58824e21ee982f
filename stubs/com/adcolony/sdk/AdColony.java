package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AdColony SDK's AdColony (the SDK is not served here): configuring starts
 * nothing, and an interstitial request is never filled; it reports so to the listener on the
 * main thread.
 */
public class AdColony {

    public static void configure(Context context, String appId, String... zoneIds) {
        Log.d("AdColony", "configured app " + appId + " with " + zoneIds.length + " zone(s)");
    }

    public static void requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestNotFilled(zoneId);
            }
        });
    }
}
