/*
 * In VIP mode, grid cells 9, 19, 29 and so on span all three columns; every other cell takes one.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;


public final class WallpaperTabSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position % 10 == 9 ? 3 : 1;
    }
}
