package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the native ad AdManager.loadNativeAd requests for frameLayout. When it fails, the
 * placeholder is hidden and the MAX banner is tried in linearLayout instead.
 */
public final class NativeAdListener extends AdListener {
    public final AdManager manager;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    public NativeAdListener(AdManager manager, FrameLayout frameLayout, LinearLayout linearLayout) {
        this.manager = manager;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        this.frameLayout.setVisibility(View.GONE);
        this.manager.loadMaxBannerAd(this.linearLayout);
    }
}
