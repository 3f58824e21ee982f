package listeners;

import java.util.ArrayList;

/**
 * List callback of WallpaperAsyncTask (category lists).
 */
public interface DataLoadListener {
    void onStart();

    void onDataLoaded(boolean success, ArrayList items);
}
