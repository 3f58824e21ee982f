package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Told when the native ad for frameLayout has loaded: the placeholder is shown. The stand-in
 * NativeAd brings no view of its own, and none ever loads.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager manager;
    public final FrameLayout frameLayout;

    public NativeAdLoadedListener(AdManager manager, FrameLayout frameLayout) {
        this.manager = manager;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.frameLayout.setVisibility(View.VISIBLE);
    }
}
