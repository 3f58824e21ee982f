// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the disk file cache.
package disk;

import app.model.SelectionKey;

public interface FileCache {
    void remove(SelectionKey key);
}
