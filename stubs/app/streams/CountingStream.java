// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a byte-counting output stream.
package app.streams;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingStream extends FilterOutputStream {
    public long count;

    public CountingStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        count += len;
    }
}
