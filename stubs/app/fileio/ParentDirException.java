// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the "parent directory missing" error.
package app.fileio;

import java.io.IOException;

public class ParentDirException extends IOException {
    public ParentDirException(String path) {
        super(path);
    }
}
