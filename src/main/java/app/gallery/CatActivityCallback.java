package app.gallery;

import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;

/**
 * Made by the WallpaperByCatActivity constructor. The tree shows no use of it beyond that, so it
 * only keeps the activity.
 */
public final class CatActivityCallback {
    public final WallpaperByCatActivity activity;

    public CatActivityCallback(WallpaperByCatActivity activity) {
        this.activity = activity;
    }
}
