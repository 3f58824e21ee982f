package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a list screen that WallpaperAsyncTask mode 0 fills: the list and its adapter, the
 * loading view it hides and the empty view it shows when nothing came.
 */
public final class ItemViews {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final View emptyView;

    public ItemViews(RecyclerView.Adapter adapter, RecyclerView recyclerView, View loadingView, View emptyView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
    }
}
