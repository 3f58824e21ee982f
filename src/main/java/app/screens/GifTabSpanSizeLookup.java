package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AppConstants;

public final class GifTabSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        int launchCount = AppConstants.launchCount;
        // With three spans, positions 9, 19, 29 and so on fill a whole row, while every other item
        // takes one cell.
        return (position % 10 == 9) ? 3 : 1;
    }
}
