// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the cache key factory.
package image.cache;

public interface CacheKeyFactory {
}
