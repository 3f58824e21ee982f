// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the resource releaser.
package references;

public interface Releaser {
    void release(Object value);
}
