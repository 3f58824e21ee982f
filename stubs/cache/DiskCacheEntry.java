// Stand-in for a renamed Glide disk LRU cache internal, used only by the island app.ads.CacheEditor: one cache entry.
package cache;

import java.io.File;

import app.ads.CacheEditor;

public final class DiskCacheEntry {
    public CacheEditor currentEditor;
    public boolean readable;
    public File[] files;
}
