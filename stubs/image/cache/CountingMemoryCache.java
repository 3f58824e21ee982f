// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the counting memory cache.
package image.cache;

import references.ReferenceHandle;

public final class CountingMemoryCache {
    public synchronized void decrementClientCount(ResourceEntry entry) {
        entry.refCount--;
    }

    /**
     * An entry no client holds any more goes back to the exclusives, unless it was released.
     */
    public synchronized boolean addToExclusives(ResourceEntry entry) {
        return !entry.released && entry.refCount == 0;
    }

    /**
     * The value is closed only once it is released and no client holds it.
     */
    public synchronized ReferenceHandle referenceToClose(ResourceEntry entry) {
        return entry.released && entry.refCount == 0 ? entry.cacheValue : null;
    }

    public void updateCacheParams() {
    }

    public void evictEntries() {
    }
}
