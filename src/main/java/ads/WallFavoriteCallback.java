/*
 * Handles like and unlike on a GIF cell. A like stores the item through GifsAdapter's favStore and
 * an unlike removes it by id; either way a snackbar with the matching string shows on the cell's
 * root layout, found through the holder given at bind time.
 */
package ads;

import android.widget.RelativeLayout;

import app.ads.AdManager;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import model.GifItem;

public final class WallFavoriteCallback implements favorite.FavoriteListener {
    public final GifItem item;
    public final GifsAdapter adapter;
    public final WallViewHolder holder;

    @Override
    public void onLiked() {
        this.adapter.favStore.insertGif(this.item);
        RelativeLayout relativeLayout = this.holder.rootLayout;
        String string = this.adapter.context.getString(R.string.added_to_fav);
        AdManager.showSnackbar(relativeLayout, string);
    }

    @Override
    public void onUnliked() {
        this.adapter.favStore.removeGif(this.item.id);
        RelativeLayout relativeLayout = this.holder.rootLayout;
        String string = this.adapter.context.getString(R.string.removed_from_fav);
        AdManager.showSnackbar(relativeLayout, string);
    }

    public WallFavoriteCallback(GifsAdapter gifsAdapter, GifItem gifItem, WallViewHolder wallViewHolder) {
        this.adapter = gifsAdapter;
        this.item = gifItem;
        this.holder = wallViewHolder;
    }
}
