package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin SDK's AppLovinSdk (the SDK is not served here): one instance that
 * keeps the mediation provider; initializing starts nothing, as no MAX ad ever loads.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context) {
        Log.d("AppLovinSdk", "initialized, mediation provider " + getInstance(context).mediationProvider);
    }
}
