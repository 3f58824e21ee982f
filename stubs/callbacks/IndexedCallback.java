// Stand-in for an island-only callback constant (index kept).
package callbacks;

public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
