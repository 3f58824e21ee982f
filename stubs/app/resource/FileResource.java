// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a file resource.
package app.resource;

import java.io.File;

import app.resources.ResourceHandle;

public final class FileResource implements ResourceHandle {
    public final File file;

    public FileResource(File file) {
        this.file = file;
    }

    @Override
    public Object get() {
        return file;
    }
}
