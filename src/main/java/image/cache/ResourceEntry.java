/*
 * Holds one cache entry: its key, its own cloned value reference, an optional state listener, a
 * client count starting at 0, a released flag and an id.
 */
package image.cache;

import callbacks.ActionCallback;

import app.model.SelectionKey;

import references.CloseableReference;
import references.ReferenceHandle;

public final class ResourceEntry {
    public final Object owner;
    public final ReferenceHandle cacheValue;
    public final ActionCallback listener;
    public int refCount;
    public boolean released;
    public final int id;

    public ResourceEntry(final int id,
                         final CloseableReference valueSource,
                         final ActionCallback listener,
                         final SelectionKey owner) {
        // A null key throws NullPointerException before any field is set.
        owner.getClass();
        this.owner = owner;
        // A null result from cloneOrNull throws NullPointerException at getClass, so an entry
        // never holds a null value.
        final ReferenceHandle value = CloseableReference.cloneOrNull(valueSource);
        value.getClass();
        this.cacheValue = value;
        this.refCount = 0;
        this.released = false;
        this.listener = listener;
        this.id = id;
    }
}
