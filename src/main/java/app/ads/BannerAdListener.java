package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the adaptive banner AdManager.loadBannerAd places in linearLayout. When it fails,
 * it is taken out, the unused native placeholder is hidden and the MAX banner is tried instead.
 */
public final class BannerAdListener extends AdListener {
    public final AdManager manager;
    public final AdView adView;
    public final FrameLayout aniLay;
    public final LinearLayout linearLayout;

    public BannerAdListener(AdManager manager, AdView adView, FrameLayout aniLay, LinearLayout linearLayout) {
        this.manager = manager;
        this.adView = adView;
        this.aniLay = aniLay;
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        this.linearLayout.removeView(this.adView);
        this.aniLay.setVisibility(View.GONE);
        this.manager.loadMaxBannerAd(this.linearLayout);
    }
}
