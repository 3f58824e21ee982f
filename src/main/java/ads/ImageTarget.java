package ads;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener for a 4K tile image. Both methods return false, so Glide itself sets the image,
 * or the placeholder on failure, into the holder's image view.
 */
public final class ImageTarget implements RequestListener<Drawable> {
    public final Wallpaper4kViewHolder holder;

    public ImageTarget(Wallpaper4kViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
