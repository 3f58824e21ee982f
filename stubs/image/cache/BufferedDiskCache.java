// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the buffered disk cache.
package image.cache;

public final class BufferedDiskCache {
    public final StagingArea stagingArea = new StagingArea();
    public Object fileCache;
}
