/*
 * Immutable holder that pairs three zoom levels with an ImageView scale type; the constructor
 * fixes all four values, which are then read as public fields.
 */
package app.ads;

import android.widget.ImageView;

public final class ImageScaleSettings {
    public final float minScale;
    public final float midScale;
    public final float maxScale;
    public final ImageView.ScaleType scaleType;

    public ImageScaleSettings(float minScale, float midScale, float maxScale, ImageView.ScaleType scaleType) {
        this.minScale = minScale;
        this.midScale = midScale;
        this.maxScale = maxScale;
        this.scaleType = scaleType;
    }
}
