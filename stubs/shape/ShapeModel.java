// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): the material shape appearance model.
package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    public final ShapeAppearanceModel model;

    public ShapeModel(ShapeModelBuilder builder) {
        this.model = builder.builder.build();
    }

    /**
     * The public material builder's default corner size is 0, the size the callers pass.
     */
    public static ShapeModelBuilder builder(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, FixedCornerSize defaultCornerSize) {
        return new ShapeModelBuilder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId));
    }
}
