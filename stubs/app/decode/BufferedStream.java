// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the recyclable buffered input stream.
package app.decode;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.pool.ByteArrayPool;

public class BufferedStream extends BufferedInputStream {
    public final ByteArrayPool pool;

    public BufferedStream(InputStream in, ByteArrayPool pool) {
        super(in);
        this.pool = pool;
    }

    /**
     * Back to the mark; a stream without a mark cannot be rewound.
     */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
