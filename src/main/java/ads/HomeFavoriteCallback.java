/*
 * Handles like and unlike taps on a home card. A like stores the GIF item through the adapter's
 * favStore and an unlike removes it by id; each then shows a snackbar with the matching string on
 * the card's root layout.
 */
package ads;

import android.widget.RelativeLayout;

import adapters.HomeCardAdapter;
import app.ads.AdManager;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import model.GifItem;

public final class HomeFavoriteCallback implements favorite.FavoriteListener {
    public final GifItem item;
    public final HomeCardAdapter adapter;
    public final HomeViewHolder holder;

    @Override
    public void onLiked() {
        this.adapter.favStore.insertGif(this.item);
        RelativeLayout relativeLayout = this.holder.rootLayout;
        String string = this.adapter.context.getString(R.string.added_to_fav);
        AdManager.showSnackbar(relativeLayout, string);
    }

    @Override
    public void onUnliked() {
        // Removal goes by id alone, so the item's other fields play no part here.
        this.adapter.favStore.removeGif(this.item.id);
        RelativeLayout relativeLayout = this.holder.rootLayout;
        String string = this.adapter.context.getString(R.string.removed_from_fav);
        AdManager.showSnackbar(relativeLayout, string);
    }

    public HomeFavoriteCallback(HomeCardAdapter homeAdapter, GifItem gifItem, HomeViewHolder homeViewHolder) {
        this.adapter = homeAdapter;
        this.item = gifItem;
        this.holder = homeViewHolder;
    }
}
