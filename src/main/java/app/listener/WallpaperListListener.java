package app.listener;

import java.util.ArrayList;

/**
 * Wallpaper list callback of DataLoadTask (mode 3).
 */
public interface WallpaperListListener {
    void onStart();

    void onDataLoaded(boolean success, ArrayList items);
}
