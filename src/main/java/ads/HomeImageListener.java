/*
 * Fresco listener for a home card image: once the final image is set it paints the view's
 * background white, and failures change nothing.
 */
package ads;

import android.graphics.Color;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public final class HomeImageListener extends BaseControllerListener<ImageInfo> {
    public final HomeViewHolder holder;

    @Override
    public void onFailure(String str, Throwable th) {
    }

    @Override
    public void onFinalImageSet(String str, ImageInfo imageInfo, Animatable animatable) {
        // Intermediate images do not reach this method, so the background changes once per load.
        this.holder.imageView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    public HomeImageListener(HomeViewHolder homeViewHolder) {
        this.holder = homeViewHolder;
    }
}
