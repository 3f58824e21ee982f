// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the disk cache storage.
package app.storage;

import java.io.File;

import app.logging.ErrorLogger;

public class DiskStorage {
    public static int errorCategory;
    public final File directory;
    public final Object clock = new Object();
    public final ErrorLogger errorLogger = new ErrorLogger();

    public DiskStorage(File directory) {
        this.directory = directory;
    }

    public File contentFileFor(String resourceId) {
        return new File(directory, resourceId + ".cnt");
    }
}
