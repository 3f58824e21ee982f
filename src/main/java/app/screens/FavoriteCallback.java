/*
 * Handles taps and ad results for FavoriteListFragment. onItemClick records the tapped favorite's
 * premium flag, id and imageUrl on the fragment, then either asks AdManager for a reward dialog or
 * opens the details screen directly. onAdFinished with tag reward opens the same item, first
 * adding an id and image entry to AppConstants.wallpaperList when isDownloading is set. onStart
 * only queries multi-window mode on API 24 and up.
 */
package app.screens;

import android.os.Build;

import app.ads.AdManager;
import app.ads.AppConstants;
import listener.AdFlowListener;
import listener.AdapterItemClickListener;
import model.GifItem;
import model.HistoryEntry;

public final class FavoriteCallback implements AdFlowListener, AdapterItemClickListener {
    public final FavoriteListFragment fragment;

    public FavoriteCallback(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // listener.AdapterItemClickListener
    public final void onItemClick(int index) {
        FavoriteListFragment favoriteListFragment = this.fragment;
        // The premium flag is stored in the fragment's position field, which the check below
        // reads.
        favoriteListFragment.position = ((GifItem) favoriteListFragment.favorites.get(index)).premium;
        favoriteListFragment.wallpaperId = ((GifItem) favoriteListFragment.favorites.get(index)).id;
        String name = favoriteListFragment.wallpaperName = ((GifItem) favoriteListFragment.favorites.get(index)).imageUrl;
        AdManager adManager = favoriteListFragment.helper;
        String str = favoriteListFragment.wallpaperId;
        adManager.getClass();
        // containsPair is static, so the id and image URL are looked up without the AdManager
        // instance's state.
        boolean unlocked = AdManager.containsPair(str, name);
        favoriteListFragment.getClass();
        // A premium item (flag 1) whose id and image pair isn't recorded yet goes through the
        // reward dialog. Everything else opens directly.
        if (favoriteListFragment.position == 1 && !unlocked) {
            favoriteListFragment.helper.showRewardDialog(index, "reward");
        } else {
            FavoriteListFragment.openFavoriteDetails(favoriteListFragment, index);
        }
    }

    @Override // listener.AdFlowListener
    public final void onAdFinished(int index, String tag) {
        // Other tags are ignored, so only a finished reward flow opens the item.
        if (tag.equals("reward")) {
            boolean downloading = AppConstants.isDownloading;
            FavoriteListFragment favoriteListFragment = this.fragment;
            if (downloading) {
                // wallpaperId and wallpaperName still hold the values set by the last onItemClick.
                AppConstants.wallpaperList.add(new HistoryEntry(favoriteListFragment.wallpaperId, favoriteListFragment.wallpaperName));
            }
            FavoriteListFragment.openFavoriteDetails(favoriteListFragment, index);
        }
    }

    @Override // listener.AdFlowListener
    public final void onStart() {
        if (Build.VERSION.SDK_INT >= 24) {
            this.fragment.getActivity().isInMultiWindowMode();
        }
    }
}
