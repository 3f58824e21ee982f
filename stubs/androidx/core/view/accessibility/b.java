// Stand-in for an R8-relocated androidx helper (not androidx API).
package androidx.core.view.accessibility;

public final class b {
    /**
     * Only keeps the platform class reference on this call path; does nothing.
     */
    public static void s(Object cutout) {
    }
}
