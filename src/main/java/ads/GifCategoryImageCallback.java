/*
 * Picasso callback for a category image: on success or on error it starts one more load of the
 * same item URL into the holder's image, with placeholder_cat as placeholder.
 */
package ads;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import model.GifCategoryItem;

public final class GifCategoryImageCallback implements Callback {
    public final GifCategoryItem item;
    public final GifCategoryViewHolder holder;

    @Override
    public void onError(Exception e) {
        RequestCreator request = Picasso.get().load(this.item.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        // The null callback ends the chain, so this second load starts no further loads.
        request.into(this.holder.imageView, null);
    }

    @Override
    public void onSuccess() {
        RequestCreator request = Picasso.get().load(this.item.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        request.into(this.holder.imageView, null);
    }

    public GifCategoryImageCallback(GifCategoryItem categoryItem, GifCategoryViewHolder categoryViewHolder) {
        this.item = categoryItem;
        this.holder = categoryViewHolder;
    }
}
