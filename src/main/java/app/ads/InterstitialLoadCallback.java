package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of an interstitial loaded on demand (first run). A loaded ad is kept and shown
 * through AdManager.showInterstitial; without an ad the flow goes on at once.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;
    public final int categoryIndex;
    public final String activityKey;

    public InterstitialLoadCallback(AdManager manager, int categoryIndex, String activityKey) {
        this.manager = manager;
        this.categoryIndex = categoryIndex;
        this.activityKey = activityKey;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AppConstants.interstitialAd = interstitialAd;
        this.manager.showInterstitial(this.categoryIndex, this.activityKey);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppConstants.interstitialAd = null;
        if (this.manager.progressDialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }
}
