/*
 * Connects SearchGIFActivity's search, list clicks and ad results. A search starts with onStart
 * clearing the activity's items and showing the progress bar, and onDataLoaded later refills items
 * or shows the empty state. A click stores the chosen GifItem's premium flag, id and image URL on
 * the activity before an ad or reward dialog starts. onAdFinished reads those stored fields back
 * and opens details. Kind 0 makes onStart change nothing.
 */
package app.gallery;

import android.os.Build;
import android.view.View;

import app.ads.AppConstants;
import app.ads.AdManager;
import com.app.gallery.wallpaper.Activity.SearchGIFActivity;
import listener.AdFlowListener;
import listener.AdapterItemClickListener;
import app.listener.ResultListener;
import model.GifItem;
import model.HistoryEntry;

import java.util.ArrayList;

public final class GifSearchListener implements AdFlowListener, ResultListener, AdapterItemClickListener {
    public final SearchGIFActivity activity;
    public final int kind;

    public GifSearchListener(SearchGIFActivity searchGIFActivity, int i) {
        this.kind = i;
        this.activity = searchGIFActivity;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                // isInMultiWindowMode is only queried and its result is dropped, so kind 0 changes
                // no state.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.activity.isInMultiWindowMode();
                }
                return;
            default:
                SearchGIFActivity searchGIFActivity = this.activity;
                // Clearing here, before onDataLoaded appends, keeps the results of an earlier
                // search from piling up.
                searchGIFActivity.items.clear();
                searchGIFActivity.recyclerView.setVisibility(View.GONE);
                searchGIFActivity.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onItemClick(int i) {
        SearchGIFActivity searchGIFActivity = this.activity;
        // offset, query and queryExtra stay on the activity so that onAdFinished, which receives
        // only the position and type, can record the same id and image URL later.
        searchGIFActivity.offset = ((GifItem) searchGIFActivity.items.get(i)).premium;
        searchGIFActivity.query = ((GifItem) searchGIFActivity.items.get(i)).id;
        searchGIFActivity.queryExtra = ((GifItem) searchGIFActivity.items.get(i)).imageUrl;
        AdManager adManager = searchGIFActivity.helper;
        String itemId = searchGIFActivity.query;
        String itemExtra = searchGIFActivity.queryExtra;
        adManager.getClass();
        boolean containsPair = AdManager.containsPair(itemId, itemExtra);
        searchGIFActivity.getClass();
        // A reward ad is shown only when premiumType is 1 and containsPair does not know the
        // id/image pair. Otherwise an interstitial is shown, or the item opens directly while
        // AppConstants.isLoading is set.
        if (searchGIFActivity.offset != 1 || containsPair) {
            if (!AppConstants.isLoading) {
                searchGIFActivity.helper.showAdWithProgress(i, "item", true, false, AppConstants.isLoaded);
            } else {
                SearchGIFActivity.openDetails(searchGIFActivity, i);
            }
        } else {
            searchGIFActivity.helper.showRewardDialog(i, "reward");
        }
    }

    @Override
    public final void onDataLoaded(boolean z, ArrayList arrayList) {
        SearchGIFActivity searchGIFActivity = this.activity;
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        searchGIFActivity.progressBar.setVisibility(View.INVISIBLE);
        // A failed load and a successful empty one, for example z true with zero items, both end
        // in the empty state.
        if (z && arrayList.size() > 0) {
            searchGIFActivity.items.addAll(arrayList);
            searchGIFActivity.showEmptyState(false);
            searchGIFActivity.setupAdapter();
            return;
        }
        searchGIFActivity.showEmptyState(true);
    }

    @Override
    public final void onAdFinished(int i, String type) {
        // A null type throws NullPointerException here. "reward" records a HistoryEntry when
        // AppConstants.isDownloading is set and then opens details, "item" only opens details, and
        // any other type returns without opening anything.
        type.getClass();
        boolean equals = type.equals("reward");
        SearchGIFActivity searchGIFActivity = this.activity;
        if (equals) {
            if (AppConstants.isDownloading) {
                AppConstants.wallpaperList.add(new HistoryEntry(searchGIFActivity.query, searchGIFActivity.queryExtra));
            }
        } else if (!type.equals("item")) {
            return;
        }
        SearchGIFActivity.openDetails(searchGIFActivity, i);
    }
}
