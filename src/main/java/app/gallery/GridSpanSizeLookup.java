package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AppConstants;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        int appValue = AppConstants.launchCount;
        // Every tenth cell spans the whole row
        int result = (position % 10 == 9) ? 3 : 1;
        return result;
    }
}
