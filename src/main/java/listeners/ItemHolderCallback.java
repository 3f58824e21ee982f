package listeners;

/**
 * Marks the holder that WallpaperAsyncTask fills with the 4K list (mode 0).
 */
public interface ItemHolderCallback {
}
