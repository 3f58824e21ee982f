/*
 * Handles a failed banner load in a GifsAdapter ad row by starting a MaxNativeAdLoader so a native
 * ad can fill the same row container. The loader is stored on the adapter, where it stays after
 * this method returns.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener for the banner in a GifsAdapter ad row.
 */
public final class AdFailedListener extends AdListener {
    public final GifsAdapter adapter;
    public final AdViewHolder2 holder;

    public AdFailedListener(GifsAdapter adapter, AdViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // fall back to a native ad when the banner fails
        FrameLayout container = holder.adContainer;
        Context context = adapter.context;
        // The new loader replaces whatever adapter.nativeAdLoader held before; its listener gets
        // the adapter, the row's container and the number 1.
        adapter.nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context);
        adapter.nativeAdLoader.setNativeAdListener(new NativeLoadListener(adapter, container, 1));
        // The listener is set before loadAd, so it is in place when the load starts.
        adapter.nativeAdLoader.loadAd();
    }

}
