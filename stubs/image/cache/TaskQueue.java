// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: a producer task queue.
package image.cache;

public interface TaskQueue {
}
