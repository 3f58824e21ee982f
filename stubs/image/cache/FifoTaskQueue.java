// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the first-in first-out task queue.
package image.cache;

import java.util.ArrayDeque;

public final class FifoTaskQueue implements TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
}
