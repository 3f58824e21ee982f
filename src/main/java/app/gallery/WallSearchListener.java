/*
 * Connects SearchWallActivity's search, list clicks and ad results. A search starts with onStart
 * clearing items and showing the progress bar, and onDataLoaded later fills the list or shows
 * noItemView. A click copies the chosen WallpaperItem's premium flag, id and image URL onto the
 * activity before any ad starts. onAdFinished reads those copies back to record history and open
 * details. Kind 0 makes onStart change nothing.
 */
package app.gallery;

import android.os.Build;
import android.view.View;

import app.ads.AdManager;
import app.ads.AppConstants;
import com.app.gallery.wallpaper.Activity.SearchWallActivity;
import listener.AdFlowListener;
import listener.AdapterItemClickListener;
import app.listener.WallpaperListListener;
import model.HistoryEntry;
import models.WallpaperItem;

import java.util.ArrayList;

public final class WallSearchListener implements AdFlowListener, WallpaperListListener, AdapterItemClickListener {
    public final SearchWallActivity activity;
    public final int kind;

    public WallSearchListener(SearchWallActivity searchWallActivity, int i) {
        this.kind = i;
        this.activity = searchWallActivity;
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
                SearchWallActivity searchWallActivity = this.activity;
                // Clearing before onDataLoaded appends keeps an earlier search's results out of
                // the new list.
                searchWallActivity.items.clear();
                searchWallActivity.recyclerView.setVisibility(View.GONE);
                searchWallActivity.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onItemClick(int i) {
        SearchWallActivity searchWallActivity = this.activity;
        // These fields outlive the click so that onAdFinished, given only the position and type,
        // can record the same id and image URL.
        searchWallActivity.offset = ((WallpaperItem) searchWallActivity.items.get(i)).premium;
        searchWallActivity.query = ((WallpaperItem) searchWallActivity.items.get(i)).id;
        searchWallActivity.queryExtra = ((WallpaperItem) searchWallActivity.items.get(i)).imageUrl;
        AdManager adManager = searchWallActivity.helper;
        String itemId = searchWallActivity.query;
        String itemExtra = searchWallActivity.queryExtra;
        adManager.getClass();
        boolean containsPair = AdManager.containsPair(itemId, itemExtra);
        searchWallActivity.getClass();
        // Example: premium 1 with a pair containsPair does not know shows the reward dialog.
        // Premium 0 shows an "item" ad, or opens details directly while AppConstants.isLoading is
        // set.
        if (searchWallActivity.offset != 1 || containsPair) {
            if (!AppConstants.isLoading) {
                searchWallActivity.helper.showAdWithProgress(i, "item", true, false, AppConstants.isLoaded);
            } else {
                SearchWallActivity.openDetails(searchWallActivity, i);
            }
        } else {
            searchWallActivity.helper.showRewardDialog(i, "reward");
        }
    }

    @Override
    public final void onDataLoaded(boolean z, ArrayList arrayList) {
        SearchWallActivity searchWallActivity = this.activity;
        // INVISIBLE hides the bar but keeps its layout space.
        searchWallActivity.progressBar.setVisibility(View.INVISIBLE);
        // A failed load and an empty successful one both show noItemView and hide the list; only a
        // non-empty result fills items and rebuilds the adapter.
        if (z && arrayList.size() > 0) {
            searchWallActivity.items.addAll(arrayList);
            searchWallActivity.noItemView.setVisibility(View.GONE);
            searchWallActivity.recyclerView.setVisibility(View.VISIBLE);
            searchWallActivity.setupAdapter();
            return;
        }
        searchWallActivity.noItemView.setVisibility(View.VISIBLE);
        searchWallActivity.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdFinished(int i, String type) {
        // A null type throws NullPointerException here. "reward" adds a HistoryEntry when
        // AppConstants.isDownloading is set and then opens details, "item" only opens details, and
        // other types return.
        type.getClass();
        boolean equals = type.equals("reward");
        SearchWallActivity searchWallActivity = this.activity;
        if (equals) {
            if (AppConstants.isDownloading) {
                AppConstants.wallpaperList.add(new HistoryEntry(searchWallActivity.query, searchWallActivity.queryExtra));
            }
        } else if (!type.equals("item")) {
            return;
        }
        SearchWallActivity.openDetails(searchWallActivity, i);
    }
}
