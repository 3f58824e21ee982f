/*
 * Routes WallpaperFragment's ad, load and tap events, and callbackType chooses the behaviour in
 * onStart. A tap on a premium item that is not unlocked starts the reward dialog. Completion with
 * the tag "reward" opens the wallpaper details, and first records the item's id and URL in
 * AppConstants.wallpaperList when isDownloading is set. Load results are appended to wallpapers
 * and trigger a new adapter; category 0 results are also copied into the local 'latest' table.
 */
package app.screens;

import android.os.Build;
import android.view.View;

import listener.AdFlowListener;
import app.listener.WallpaperListListener;
import listener.AdapterItemClickListener;
import model.HistoryEntry;
import models.WallpaperItem;
import app.ads.AdManager;
import app.ads.AppConstants;

import java.util.ArrayList;

public final class WallpaperCallback implements AdFlowListener, WallpaperListListener, AdapterItemClickListener {
    /**
     * WallpaperFragment builds type 0 for its AdManager, type 1 for the load task and type 2 for
     * the grid adapter.
     */
    public final int callbackType;
    public final WallpaperFragment fragment;

    public WallpaperCallback(WallpaperFragment wallpaperFragment, int i) {
        this.callbackType = i;
        this.fragment = wallpaperFragment;
    }

    @Override
    public final void onDataLoaded(boolean success, ArrayList arrayList) {
        switch (this.callbackType) {
            default:
                WallpaperFragment wallpaperFragment = this.fragment;
                wallpaperFragment.loadingProgress.setVisibility(View.INVISIBLE);
                // Category 0's items are written to the 'latest' table, which its onStart cleared.
                // The offline path reads that table back for every category, sorted its own way.
                if (success && arrayList.size() > 0) {
                    // The category check sits in the loop condition, so for categories 1 and 2 the
                    // body never runs; e.g. 20 items in category 0 mean 20 inserts, and in
                    // category 1 none.
                    for (int i = 0; wallpaperFragment.category == 0 && i < arrayList.size(); i++) {
                        wallpaperFragment.dbHelper.insertLatest((WallpaperItem) arrayList.get(i));
                    }
                    // The list is appended to, not replaced, and the adapter built next reads this
                    // same list.
                    wallpaperFragment.wallpapers.addAll(arrayList);
                    wallpaperFragment.emptyView.setVisibility(View.GONE);
                    wallpaperFragment.wallpaperRecycler.setVisibility(View.VISIBLE);
                    wallpaperFragment.setupAdapter();
                    return;
                }
                wallpaperFragment.emptyView.setVisibility(View.VISIBLE);
                wallpaperFragment.wallpaperRecycler.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onItemClick(int i) {
        WallpaperFragment wallpaperFragment = this.fragment;
        // Stored on the fragment because onAdFinished reads itemKey and itemUrl after the reward.
        wallpaperFragment.itemPremium = ((WallpaperItem) wallpaperFragment.wallpapers.get(i)).premium;
        wallpaperFragment.itemKey = ((WallpaperItem) wallpaperFragment.wallpapers.get(i)).id;
        wallpaperFragment.itemUrl = ((WallpaperItem) wallpaperFragment.wallpapers.get(i)).imageUrl;
        boolean isUnlocked = AdManager.containsPair(wallpaperFragment.itemKey, wallpaperFragment.itemUrl);
        if (wallpaperFragment.itemPremium == 1 && !isUnlocked) {
            wallpaperFragment.adManager.showRewardDialog(i, "reward");
        } else {
            WallpaperFragment.openWallpaperDetails(wallpaperFragment, i);
        }
    }

    @Override
    public final void onAdFinished(int i, String str) {
        // Tags other than "reward" are ignored here.
        if (str.equals("reward")) {
            boolean downloading = AppConstants.isDownloading;
            WallpaperFragment wallpaperFragment = this.fragment;
            if (downloading) {
                AppConstants.wallpaperList.add(new HistoryEntry(wallpaperFragment.itemKey, wallpaperFragment.itemUrl));
            }
            WallpaperFragment.openWallpaperDetails(wallpaperFragment, i);
        }
    }

    @Override
    public final void onStart() {
        int i = this.callbackType;
        WallpaperFragment wallpaperFragment = this.fragment;
        switch (i) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    wallpaperFragment.getActivity().isInMultiWindowMode();
                    return;
                }
                return;
            default:
                // Acts only before the first load, while the list is still empty.
                if (wallpaperFragment.wallpapers.size() == 0) {
                    if (wallpaperFragment.category == 0) {
                        wallpaperFragment.dbHelper.execute("delete from 'latest'");
                    }
                    wallpaperFragment.loadingProgress.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
