// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a source of input streams.
package app.source;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    InputStream open() throws IOException;
}
