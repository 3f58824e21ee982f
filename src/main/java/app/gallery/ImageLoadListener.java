/*
 * Hides a progress indicator when an image pipeline request delivers its final image, for one of
 * three owners chosen by kind. onFinalImageSet sends every kind to hideTarget, which casts target
 * and hides the matching bar. onFailure hides the bar only for kind 1, so for kind 0 and the rest
 * a failed load leaves the indicator visible.
 */
package app.gallery;

import android.graphics.drawable.Animatable;
import android.view.View;

import app.screens.HomeFragment;
import com.app.gallery.wallpaper.Activity.Activity_TopMain;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.controller.BaseControllerListener;

/**
 * kind fixes the target type. 0 is Activity_TopMain, 1 is ImageAspectTask and any other kind is
 * HomeFragment. A mismatch throws ClassCastException.
 */
public final class ImageLoadListener extends BaseControllerListener<ImageInfo> {
    public final int kind;
    public final Object target;

    public ImageLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinalImageSet(String str, ImageInfo imageInfo, Animatable animatable) {
        switch (this.kind) {
            case 0:
                hideTarget();
                return;
            case 1:
                hideTarget();
                return;
            default:
                hideTarget();
                return;
        }
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        switch (this.kind) {
            case 1:
                ((ImageAspectTask) this.target).progressBar.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * Uses GONE, so the bar also stops taking layout space. Kinds 0 and 1 hide a field named
     * progressBar, while all other kinds hide HomeFragment's todayProgress.
     */
    public final void hideTarget() {
        switch (this.kind) {
            case 0:
                ((Activity_TopMain) this.target).progressBar.setVisibility(View.GONE);
                return;
            case 1:
                ((ImageAspectTask) this.target).progressBar.setVisibility(View.GONE);
                return;
            default:
                ((HomeFragment) this.target).todayProgress.setVisibility(View.GONE);
                return;
        }
    }
}
