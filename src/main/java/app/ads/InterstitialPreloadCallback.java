package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the preloaded interstitial: keeps the ad for the next showInterstitial, or
 * leaves none after a failure.
 */
public final class InterstitialPreloadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;

    public InterstitialPreloadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AppConstants.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppConstants.interstitialAd = null;
    }
}
