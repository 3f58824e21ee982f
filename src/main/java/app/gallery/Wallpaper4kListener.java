package app.gallery;

import com.app.Wallpaper4K.Activity.Activity4KWallpaper;

import app.ads.AdManager;
import app.ads.AppConstants;
import listener.AdFlowListener;
import listener.AdapterItemClickListener;
import model.HistoryEntry;
import models.LiveItem;

/**
 * Taps on the 4K list: a premium item not yet unlocked goes through the reward dialog first, and
 * is unlocked for the session when the reward flow ends; then the item is set as wallpaper.
 */
public final class Wallpaper4kListener implements AdFlowListener, AdapterItemClickListener {
    public final Activity4KWallpaper activity;

    public Wallpaper4kListener(Activity4KWallpaper activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        LiveItem item = (LiveItem) AppConstants.gifList.get(position);
        if (item.premium == 1 && !AdManager.containsPair(item.id, item.imagePath)) {
            activity.adManager.showRewardDialog(position, "reward");
        } else {
            activity.setAsWallpaper(item);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onAdFinished(int position, String phase) {
        LiveItem item = (LiveItem) AppConstants.gifList.get(position);
        AppConstants.wallpaperList.add(new HistoryEntry(item.id, item.imagePath));
        // The badge of the unlocked item turns inactive.
        activity.adapter.notifyDataSetChanged();
        activity.setAsWallpaper(item);
    }
}
