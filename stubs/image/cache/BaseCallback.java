// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the base consumer callback.
package image.cache;

public interface BaseCallback {
}
