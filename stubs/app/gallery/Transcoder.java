// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a resource transcoder.
package app.gallery;

import app.loader.LoadOptions;
import app.resources.ResourceHandle;

public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, LoadOptions options);
}
