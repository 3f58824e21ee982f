package app.util;

/**
 * String helpers for building paths and URLs.
 */
public final class FileUtils {

    // Appends the number and then the suffix, e.g. ("…&vc=", 12, "&sto=GG") gives "…&vc=12&sto=GG".
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    // The folder must already end with a separator, e.g. ("/data/data/pkg/databases/", "wallpaper.db").
    public static String join(String folder, String name) {
        return folder + name;
    }
}
