// Stand-in for the Fresco image-pipeline cache internals (renamed), used only by image.cache: the image request.
package request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

public final class ImageRequest {
    public Uri sourceUri;
    public ResizeOptions resizeOptions;
    public RotationOptions rotationOptions;
}
