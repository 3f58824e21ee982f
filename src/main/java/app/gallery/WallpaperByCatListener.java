/*
 * Handles one WallpaperByCatActivity's callbacks for the category list load, taps on grid items
 * and the end of an ad. A tap stores the item's premium flag, id and URL on the activity. A locked
 * item opens a rewarded-ad dialog, and the later "reward" completion reads those stored fields, so
 * onItemClick must run before onAdFinished.
 */
package app.gallery;

import android.os.Build;
import android.view.View;

import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import listener.AdFlowListener;
import app.listener.WallpaperListListener;
import listener.AdapterItemClickListener;
import model.HistoryEntry;
import models.WallpaperItem;

public final class WallpaperByCatListener implements AdFlowListener, WallpaperListListener, AdapterItemClickListener {
    public final int mode;
    public final WallpaperByCatActivity activity;
    public WallpaperByCatListener(WallpaperByCatActivity activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }
    @Override
    public final void onStart() {
        // Only modes other than 0 change any state here.
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    WallpaperByCatActivity activity = this.activity;
                    activity.isInMultiWindowMode();

                }
                break;
            default:
                // Nothing loaded yet: drop the cached rows of this category and show progress
                if (activity.wallpapers.size() == 0) {
                    WallpaperDatabase databaseHelper = activity.databaseHelper;
                    // Single quotes in the id are doubled before it goes into the SQL literal, so
                    // ab'c becomes 'ab''c' in the where clause.
                    String cateId = String.valueOf(activity.categoryId).replace("'", "''");
                    databaseHelper.execute("delete from 'catlist' where cid= '" + cateId + "'");
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onDataLoaded(boolean success, ArrayList items) {
        WallpaperByCatActivity activity = this.activity;
        int visibility = View.INVISIBLE;
        activity.progressBar.setVisibility(visibility);
        // items is read only when success is true; a failed load and an empty list both take the
        // empty-view branch.
        boolean v = success && items.size() > 0;
        switch (v?1:0) {
            case 1: {
                // Each row is also kept in 'catlist', which the offline path reads back.
                for (Object item : items) {
                    activity.databaseHelper.insertCatList((WallpaperItem) item);
                }
                // New rows are appended to the earlier ones, and setupAdapter runs only after the
                // list is filled.
                activity.wallpapers.addAll(items);
                activity.emptyView.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.setupAdapter();
                break;
            }
            default: {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
                break;
            }
        }
    }
    @Override
    public void onItemClick(final int position) {
        WallpaperByCatActivity wallpaperActivity = this.activity;
        List<WallpaperItem> wallList = wallpaperActivity.wallpapers;
        WallpaperItem item = wallList.get(position);
        // currentPage receives the premium flag, where 1 means locked; the id and URL are kept for
        // onAdFinished.
        wallpaperActivity.currentPage = item.premium;
        wallList = wallpaperActivity.wallpapers;
        item = wallList.get(position);
        wallpaperActivity.extraText = item.id;
        wallList = wallpaperActivity.wallpapers;
        item = wallList.get(position);
        String md = item.imageUrl;
        wallpaperActivity.extraTitle = md;
        String icon = wallpaperActivity.extraText;
        final boolean containsPair = AdManager.containsPair(icon, md);
        // Locked items that were not unlocked yet need a rewarded ad first
        boolean shouldShowReward = wallpaperActivity.currentPage == 1 && !containsPair;
        switch (shouldShowReward?1:0) {
            case 1:
                wallpaperActivity.uiHelper.showRewardDialog(position, "reward");
                break;
            case 0:
                WallpaperByCatActivity.openWallpaperDetails(wallpaperActivity, position);
                break;
        }
    }
    @Override
    public void onAdFinished(int indexValue, String phase) {
        // Only the "reward" phase is handled, and any other phase does nothing.
        switch (phase) {
            case "reward": {
                boolean isDownloading = AppConstants.isDownloading;
                // While isDownloading is set, the id and URL saved by onItemClick are added to the
                // shared wallpaperList before the details open.
                if (isDownloading) {
                    final WallpaperByCatActivity activity = this.activity;
                    ArrayList<HistoryEntry> wallpaperList = AppConstants.wallpaperList;
                    final HistoryEntry historyEntry = new HistoryEntry(activity.extraText, activity.extraTitle);
                    wallpaperList.add(historyEntry);
                }
                final WallpaperByCatActivity activity = this.activity;
                WallpaperByCatActivity.openWallpaperDetails(activity, indexValue);
            }
        }

    }

}
