package app.gallery;

import com.app.gallery.wallpaper.Activity.WallpaperActivity;

/**
 * Made by the WallpaperActivity constructor. The tree shows no use of it beyond that, so it only
 * keeps the activity.
 */
public final class WallpaperActivityCallback {
    public final WallpaperActivity activity;

    public WallpaperActivityCallback(WallpaperActivity activity) {
        this.activity = activity;
    }
}
