/*
 * Acts as the Picasso callback for a category image. Whether the first load succeeds or fails, it
 * loads the same space-escaped URL again into the holder's image, now with the placeholder_cat
 * drawable.
 */
package ads;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.dispatch.CategoryItem;

public final class CategoryImageCallback implements Callback {
    public final CategoryItem category;
    public final CategoryViewHolder holder;

    public CategoryImageCallback(CategoryItem category, CategoryViewHolder holder) {
        this.category = category;
        this.holder = holder;
    }


    @Override
    public final void onError(Exception e) {
        RequestCreator request = Picasso.get().load(category.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        // The second load is given a null callback, so it reports to nothing and cannot start yet
        // another load.
        request.into(holder.image, null);
    }

    @Override
    public final void onSuccess() {
        RequestCreator request = Picasso.get().load(category.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        request.into(holder.image, null);
    }

}
