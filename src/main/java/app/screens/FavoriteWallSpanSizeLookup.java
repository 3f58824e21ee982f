/*
 * Gives every tenth grid position, such as 9 and 19, three spans and all others one.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;


public final class FavoriteWallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public FavoriteWallSpanSizeLookup() {
    }

    @Override
    public final int getSpanSize(int i) {
        return i % 10 == 9 ? 3 : 1;
    }
}
