/*
 * Marker subtype of BaseCallback that adds no methods of its own.
 */
package image.cache;

public interface GifCallback extends BaseCallback {
}
