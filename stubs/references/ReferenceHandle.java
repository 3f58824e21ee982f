// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: a shared, closeable value reference.
package references;

public class ReferenceHandle {
    public final Object value;
    public boolean closed;

    public ReferenceHandle(Object value) {
        this.value = value;
    }

    public synchronized void close() {
        closed = true;
    }
}
