// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the closeable reference helpers.
package references;

public class CloseableReference extends ReferenceHandle {
    public CloseableReference(Object value) {
        super(value);
    }

    /**
     * A new reference to the same value, or null for a null or closed one.
     */
    public static ReferenceHandle cloneOrNull(CloseableReference reference) {
        return reference == null || reference.closed ? null : new CloseableReference(reference.value);
    }

    public static void closeSafely(ReferenceHandle reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
