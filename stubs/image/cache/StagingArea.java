// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the staging area of the buffered disk cache.
package image.cache;

import java.util.HashMap;
import java.util.Map;

import app.model.SelectionKey;

public final class StagingArea {
    public final Map<SelectionKey, Object> entries = new HashMap<>();

    public synchronized void remove(SelectionKey key) {
        entries.remove(key);
    }
}
