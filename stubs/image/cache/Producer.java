// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: an image producer.
package image.cache;

public interface Producer {
}
