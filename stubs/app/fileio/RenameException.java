// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the rename failure.
package app.fileio;

import java.io.IOException;

public class RenameException extends IOException {
    public RenameException(Throwable cause) {
        super("Rename failed", cause);
    }
}
