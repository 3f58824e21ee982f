package ads;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.ads.AdManager;
import models.WallpaperItem;

/**
 * Like-button listener for a WallpaperAdapter tile; it keeps the adapter's favourite store in
 * step with the button.
 */
public final class WallpaperLikeListener implements favorite.FavoriteListener {
    public final WallpaperAdapter adapter;
    public final WallpaperItem item;
    public final WallpaperViewHolder holder;

    public WallpaperLikeListener(WallpaperAdapter adapter, WallpaperItem item, WallpaperViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }


    @Override
    public final void onLiked() {
        adapter.favorites.insertFav(item);

        // The snackbar is anchored to the tile.
        AdManager.showSnackbar(holder.itemView, adapter.context.getString(R.string.added_to_fav));
    }

    @Override
    public final void onUnliked() {
        adapter.favorites.removeFav(item.id);

        AdManager.showSnackbar(holder.itemView, adapter.context.getString(R.string.removed_from_fav));
    }
}
