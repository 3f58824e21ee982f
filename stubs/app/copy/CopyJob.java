// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a stream copy job.
package app.copy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyJob {
    public Copier copier;

    public interface Copier {
        void copy(InputStream in, OutputStream out) throws IOException;
    }
}
