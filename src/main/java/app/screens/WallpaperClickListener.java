package app.screens;

import android.os.Build;

import listener.AdFlowListener;
import listener.AdapterItemClickListener;
import model.HistoryEntry;
import models.WallpaperItem;
import app.ads.AdManager;
import app.ads.AppConstants;

/**
 * Handles both grid clicks and rewarded-ad results for FavoritesFragment; the fragment fields
 * written on click carry the item across the ad flow.
 */
public final class WallpaperClickListener implements AdFlowListener, AdapterItemClickListener {
    public final FavoritesFragment fragment;

    @Override
    public final void onStart() {
        if (Build.VERSION.SDK_INT >= 24) {
            this.fragment.getActivity().isInMultiWindowMode();
        }
    }

    @Override
    public final void onAdFinished(int i, String str) {
        // Only the "reward" tag opens details; any other tag is ignored.
        if (str.equals("reward")) {
            // The history entry uses the id and image stored at click time, so they must still
            // describe the same item.
            if (AppConstants.isDownloading) {
                AppConstants.wallpaperList.add(new HistoryEntry(this.fragment.currentUrl, this.fragment.currentName));
            }
            FavoritesFragment.openDetails(this.fragment, i);
        }
    }

    public WallpaperClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int i) {
        // These three fields are set before the ad starts because onAdFinished reads them
        // afterwards.
        this.fragment.lockType = ((WallpaperItem) this.fragment.items.get(i)).premium;
        this.fragment.currentUrl = ((WallpaperItem) this.fragment.items.get(i)).id;
        this.fragment.currentName = ((WallpaperItem) this.fragment.items.get(i)).imageUrl;
        boolean containsPair = AdManager.containsPair(this.fragment.currentUrl, this.fragment.currentName);
        // Locked items need a rewarded ad unless already unlocked
        if (this.fragment.lockType != 1 || containsPair) {
            FavoritesFragment.openDetails(this.fragment, i);
        } else {
            // The tag must stay "reward" to match the check in onAdFinished.
            this.fragment.adHelper.showRewardDialog(i, "reward");
        }
    }
}
