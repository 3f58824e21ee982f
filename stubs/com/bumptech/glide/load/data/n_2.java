// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper (not Glide API): a rewinder over a buffered stream or a file descriptor.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.InputStream;

import app.decode.BufferedStream;
import app.pool.ByteArrayPool;

public final class n_2 {
    public final Object b;
    public final ParcelFileDescriptor descriptor;

    public n_2(InputStream stream, ByteArrayPool pool) {
        this.b = new BufferedStream(stream, pool);
        this.descriptor = null;
    }

    public n_2(ParcelFileDescriptor descriptor) {
        this.b = null;
        this.descriptor = descriptor;
    }

    /**
     * Rewinds to the start and returns the descriptor (null for a stream).
     */
    public ParcelFileDescriptor a() {
        if (descriptor == null) {
            ((BufferedStream) b).reset();
            return null;
        }
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IllegalStateException(e);
        }
        return descriptor;
    }
}
