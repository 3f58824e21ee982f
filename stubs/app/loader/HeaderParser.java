// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: an image header parser.
package app.loader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

import app.decode.BufferedStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType imageType(BufferedStream stream) throws IOException;
}
