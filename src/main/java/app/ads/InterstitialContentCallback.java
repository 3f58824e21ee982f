package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of a shown ad: kind 0 is the interstitial, kind 1 the app-open ad. When
 * the ad is closed, or cannot be shown, it is dropped and the flow goes on.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final int categoryIndex;
    public final String activityKey;
    public final int kind;

    public InterstitialContentCallback(AdManager manager, int categoryIndex, String activityKey, int kind) {
        this.manager = manager;
        this.categoryIndex = categoryIndex;
        this.activityKey = activityKey;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        proceed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        proceed();
    }

    private void proceed() {
        if (this.kind == 0) {
            // An interstitial is shown once; the next one is loaded for a later call.
            AppConstants.interstitialAd = null;
            this.manager.preloadInterstitial();
        } else {
            this.manager.appOpenAd = null;
        }
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }
}
