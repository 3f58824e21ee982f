// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): the material shape appearance builder.
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModelBuilder {
    public final ShapeAppearanceModel.Builder builder;

    public ShapeModelBuilder(ShapeAppearanceModel.Builder builder) {
        this.builder = builder;
    }
}
