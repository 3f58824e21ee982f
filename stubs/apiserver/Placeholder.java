// Stand-in for the image and GIF files on the app's server: each file is a plain placeholder
// picture of one colour, drawn here and encoded as real PNG or GIF bytes.
package apiserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Placeholder {
    private final Map<String, byte[]> cache = new HashMap<>();

    /** The colour for the n-th file: hues spread by the golden ratio, so neighbours differ. */
    static int colour(int n) {
        float hue = (float) ((n * 0.618033988749895) % 1.0);
        return Color.HSBtoRGB(hue, 0.55f, 0.85f) & 0xFFFFFF;
    }

    /** PNG or GIF bytes (by the extension of name) of a width x height picture in rgb. */
    synchronized byte[] bytes(String name, int rgb, int width, int height) throws IOException {
        byte[] data = cache.get(name);
        if (data == null) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            int darker = new Color(rgb).darker().getRGB();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The lower third is a darker band, so the picture is not one flat fill.
                    image.setRGB(x, y, y < height * 2 / 3 ? rgb : darker);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(image, name.endsWith(".gif") ? "gif" : "png", out)) {
                throw new IOException("no image writer for " + name);
            }
            data = out.toByteArray();
            cache.put(name, data);
        }
        return data;
    }
}
