// Stand-in for an R8-relocated helper (not Fresco API): name mapping, storage keys and image type detection.
package com.facebook.imagepipeline.nativecode;

import android.content.Context;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.util.List;

import app.decode.BufferedStream;
import app.loader.HeaderParser;
import app.pool.ByteArrayPool;
import app.storage.StorageKey;

public final class b {
    /**
     * The name at the same index in to, or null when from does not hold it.
     */
    public static String x(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    /**
     * Keys are kept in the app's default shared preferences file.
     */
    public static StorageKey u(Context context, String key) {
        return new StorageKey(context.getPackageName() + "_preferences", key);
    }

    public static ImageHeaderParser.ImageType m(ByteArrayPool pool, BufferedStream stream, List parsers) throws IOException {
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type = ((HeaderParser) parser).imageType(stream);
            stream.reset();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
