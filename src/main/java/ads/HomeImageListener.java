package ads;

import android.graphics.Color;
import android.graphics.drawable.Animatable;

import controller.BaseImageListener;
import imageinfo.ImageInfo;

/**
 * Controller listener for home GIFs. Once an image is set the background turns white, and a
 * failure leaves it unchanged.
 */
public final class HomeImageListener extends BaseImageListener {
    public final HomeViewHolder holder;

    @Override
    public void onFailure(String str, Throwable th) {
    }

    @Override
    public void onImageSet(String str, ImageInfo imageInfo, Animatable animatable) {
        this.holder.imageView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    public HomeImageListener(HomeViewHolder homeViewHolder) {
        this.holder = homeViewHolder;
    }
}
