package holders;

import listeners.ItemHolderCallback;

/**
 * Handed to WallpaperAsyncTask mode 0, which shows its result in these views.
 */
public final class ItemHolder implements ItemHolderCallback {
    public final ItemViews views;

    public ItemHolder(ItemViews views) {
        this.views = views;
    }
}
