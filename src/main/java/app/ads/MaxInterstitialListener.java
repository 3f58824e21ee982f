package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Listener of a MAX interstitial: shown when loaded, and the flow goes on once it is closed. If
 * it does not load, the flow goes on at once.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final AdManager manager;
    public final MaxInterstitialAd interstitialAd;
    public final int categoryIndex;
    public final String activityKey;

    public MaxInterstitialListener(AdManager manager, MaxInterstitialAd interstitialAd, int categoryIndex, String activityKey) {
        this.manager = manager;
        this.interstitialAd = interstitialAd;
        this.categoryIndex = categoryIndex;
        this.activityKey = activityKey;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        if (this.manager.progressDialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }
        this.interstitialAd.showAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        if (this.manager.progressDialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }
}
