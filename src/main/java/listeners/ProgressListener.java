package listeners;

/**
 * Marks the progress target of WallpaperAsyncTask's download and rating requests.
 */
public interface ProgressListener {
}
