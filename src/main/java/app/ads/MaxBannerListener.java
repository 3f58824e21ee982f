package app.ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Listener of the MAX banner, the last banner fallback: the banner view is shown when an ad
 * loads and hidden when none does.
 */
public final class MaxBannerListener implements MaxAdViewAdListener {
    public final MaxAdView adView;

    public MaxBannerListener(MaxAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        this.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // GONE, so the empty banner takes no space.
        this.adView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }
}
