package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback of the app-open ad AdManager shows for the key "open". A loaded ad is shown and
 * the flow goes on once it is closed; without an ad the flow goes on at once.
 */
public final class GifViewHolder extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager manager;
    public final int categoryIndex;
    public final String activityKey;

    public GifViewHolder(AdManager manager, int categoryIndex, String activityKey) {
        this.manager = manager;
        this.categoryIndex = categoryIndex;
        this.activityKey = activityKey;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.manager.appOpenAd = appOpenAd;
        if (this.manager.progressDialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }
        // Kind 1 is the app-open ad.
        appOpenAd.setFullScreenContentCallback(new InterstitialContentCallback(this.manager, this.categoryIndex, this.activityKey, 1));
        appOpenAd.show((Activity) this.manager.context);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.manager.progressDialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }
        this.manager.callback.onAdFinished(this.categoryIndex, this.activityKey);
    }
}
