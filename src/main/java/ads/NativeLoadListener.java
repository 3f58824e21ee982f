package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Listener for a MAX native ad placed in container. kind fixes the owner's type: 0
 * Wallpaper4kAdapter, 1 GifsAdapter, 2 WallpaperAdapter, 3 ImageWallAdapter (each keeps the ad
 * it shows in maxAd) and 4 AdManager.
 */
public final class NativeLoadListener extends MaxNativeAdListener {
    public final Object owner;
    public final FrameLayout container;
    public final int kind;

    public NativeLoadListener(Object owner, FrameLayout container, int kind) {
        this.owner = owner;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        switch (this.kind) {
            case 0:
                ((Wallpaper4kAdapter) this.owner).maxAd = ad;
                break;
            case 1:
                ((GifsAdapter) this.owner).maxAd = ad;
                break;
            case 2:
                ((WallpaperAdapter) this.owner).maxAd = ad;
                break;
            case 3:
                ((ImageWallAdapter) this.owner).maxAd = ad;
                break;
            default:
                // AdManager keeps no reference to the ad.
                break;
        }
        // The container shows only this ad.
        this.container.removeAllViews();
        this.container.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Nothing to show: the empty slot is hidden.
        this.container.setVisibility(View.GONE);
    }
}
