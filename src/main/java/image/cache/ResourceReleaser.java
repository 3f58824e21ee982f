/*
 * Runs when a client's reference to a cached entry is released. Under the cache lock it decrements
 * the entry's client count, tries to move the entry to the exclusive set and picks a reference to
 * close. It then closes that reference outside the lock, notifies the listener if the entry became
 * exclusive, and finally refreshes the cache parameters and evicts.
 */
package image.cache;

import callbacks.ActionCallback;

import references.CloseableReference;
import references.ReferenceHandle;
import references.Releaser;

public final class ResourceReleaser implements Releaser {
    public final CountingMemoryCache pool;
    public final ResourceEntry entry;

    public ResourceReleaser(final CountingMemoryCache bitmapCounter, final ResourceEntry entry) {
        super();
        this.pool = bitmapCounter;
        this.entry = entry;
    }

    @Override
    public final void release(final Object o) {
        final CountingMemoryCache pool = this.pool;
        ResourceEntry entry = this.entry;
        pool.getClass();
        entry.getClass();
        final boolean decreaseRefCount;
        final ReferenceHandle reference;
        synchronized (pool) {
            pool.decrementClientCount(entry);
            decreaseRefCount = pool.addToExclusives(entry);
            reference = pool.referenceToClose(entry);
        }
        // Closing happens after the synchronized block, so release work never runs while the cache
        // lock is held.
        CloseableReference.closeSafely(reference);
        // The listener is told only when addToExclusives returned true, and always with the value
        // true.
        if (!decreaseRefCount) {
            entry = null;
        }
        if (entry != null) {
            final ActionCallback listener = entry.listener;
            if (listener != null) {
                listener.onStateChanged(entry.owner, true);
            }
        }
        // Parameters are refreshed before eviction, so evictEntries works against the current
        // limits.
        pool.updateCacheParams();
        pool.evictEntries();
    }
}
