package app.gallery;

import android.graphics.drawable.Animatable;

import app.screens.HomeFragment;
import com.app.gallery.wallpaper.Activity.Activity_TopMain;
import images.ImageInfo;
import loaders.BaseImageListener;

/**
 * kind fixes the target type. 0 is Activity_TopMain, 1 is ImageAspectTask and any other kind is
 * HomeFragment. A mismatch throws ClassCastException.
 */
public final class ImageLoadListener extends BaseImageListener {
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
    public final void onLoadFailed(String str, Throwable th) {
        switch (this.kind) {
            case 1:
                ((ImageAspectTask) this.target).progressBar.setVisibility(8);
                return;
            default:
                return;
        }
    }

    public final void hideTarget() {
        switch (this.kind) {
            case 0:
                ((Activity_TopMain) this.target).todayProgress.setVisibility(8);
                return;
            case 1:
                ((ImageAspectTask) this.target).progressBar.setVisibility(8);
                return;
            default:
                ((HomeFragment) this.target).todayProgress.setVisibility(8);
                return;
        }
    }
}
