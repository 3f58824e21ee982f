package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;


public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        // Every tenth cell spans the whole row
        return (position % 10 == 9) ? 3 : 1;
    }
}
