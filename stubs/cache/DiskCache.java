// Stand-in for a renamed Glide disk LRU cache internal, used only by the island app.ads.CacheEditor: the cache directory.
package cache;

import java.io.File;

import app.ads.CacheEditor;

public final class DiskCache {
    public File directory;
    public int valueCount;

    public static void completeEdit(DiskCache cache, CacheEditor editor, boolean success) {
        throw new UnsupportedOperationException("disk cache internals are not part of this app");
    }
}
