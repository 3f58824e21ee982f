// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper and CacheEditor: argument checks.
package app.common;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    public static String checkString(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
