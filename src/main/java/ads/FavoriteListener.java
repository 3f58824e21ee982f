/*
 * Reacts to a wallpaper's like button. A like stores the WallpaperItem through the adapter's
 * favStore and an unlike removes it, each followed by a snackbar on the holder's root layout with
 * a string read through the adapter's context.
 */
package ads;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.ads.AdManager;
import models.WallpaperItem;

public final class FavoriteListener implements favorite.FavoriteListener {
    public final ImageWallAdapter adapter;
    public final WallpaperItem item;
    public final WallpaperViewHolder holder;

    public FavoriteListener(ImageWallAdapter adapter, WallpaperItem item, WallpaperViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }


    @Override
    public final void onLiked() {

        // save to fav
        adapter.favStore.insertFav(item);

        AdManager.showSnackbar(holder.rootLayout, adapter.context.getString(R.string.added_to_fav));
    }

    @Override
    public final void onUnliked() {
        // remove from fav
        adapter.favStore.removeFav(item.id);

        AdManager.showSnackbar(holder.rootLayout, adapter.context.getString(R.string.removed_from_fav));
    }
}
