/*
 * Same rule for the GIF tabs: positions with remainder 9 modulo 10 span three columns, others one.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;


public final class GifTabSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        return (position % 10 == 9) ? 3 : 1;
    }
}
