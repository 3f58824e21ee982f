package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of the preloaded rewarded ad: keeps the ad in AppConstants.rewardedAd, or leaves
 * none after a failure.
 */
public final class RewardedPreloadCallback extends RewardedAdLoadCallback {
    public final AdManager manager;

    public RewardedPreloadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AppConstants.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppConstants.rewardedAd = null;
    }
}
