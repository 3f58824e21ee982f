// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the written-size mismatch error.
package app.decode;

import java.io.IOException;

public class SizeMismatchException extends IOException {
    public SizeMismatchException(long expected, long actual) {
        super("Expected to write " + expected + " bytes, but wrote " + actual);
    }
}
