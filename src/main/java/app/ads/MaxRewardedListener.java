package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Listener of the MAX rewarded ad started from the reward dialog: shown when loaded, and the
 * reward is given (the flow goes on) once it is closed. If no ad loads, the reward is given at
 * once, so the item is not left locked.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final AdManager manager;
    public final MaxRewardedAd rewardedAd;
    public final int categoryIndex;
    public final String activityKey;

    public MaxRewardedListener(AdManager manager, MaxRewardedAd rewardedAd, int categoryIndex, String activityKey) {
        this.manager = manager;
        this.rewardedAd = rewardedAd;
        this.categoryIndex = categoryIndex;
        this.activityKey = activityKey;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        this.rewardedAd.showAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }
}
