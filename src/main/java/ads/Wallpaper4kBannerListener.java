/*
 * When the banner of one Wallpaper4kAdapter ad row fails to load, a MAX native ad is requested for
 * that row's container instead. NativeLoadListener kind 0 stores the loaded ad in adapter.maxAd
 * and shows it in the container, or hides the container if the native ad fails too.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener for the banner in a Wallpaper4kAdapter ad row.
 */
public final class Wallpaper4kBannerListener extends AdListener {
    public final Wallpaper4kAdapter adapter;
    public final AdViewHolder holder;

    public Wallpaper4kBannerListener(Wallpaper4kAdapter adapter, AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // fall back to a native ad when the banner fails
        FrameLayout container = holder.adContainer;
        Context context = adapter.context;
        // Each failure replaces the adapter's single loader field with a new loader.
        adapter.nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context);
        adapter.nativeAdLoader.setNativeAdListener(new NativeLoadListener(adapter, container, 0));
        adapter.nativeAdLoader.loadAd();
    }

}
