package ads;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import image.ImageLoadCallback;
import image.ImageLoader;
import image.ImageRequest;
import app.dispatch.CategoryItem;

/**
 * Callback for a category image request; it reissues the same URL with the category placeholder.
 */
public final class CategoryImageCallback implements ImageLoadCallback {
    public final CategoryItem category;
    public final CategoryViewHolder holder;

    public CategoryImageCallback(CategoryItem category, CategoryViewHolder holder) {
        this.category = category;
        this.holder = holder;
    }


    @Override
    public final void onLoadFailed() {
        // Only spaces are encoded. The null callback keeps a repeated failure from calling back
        // into this method again.
        ImageRequest request = ImageLoader.get().load(category.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        request.into(holder.image, null);
    }

    @Override
    public final void onLoadStarted() {
        ImageRequest request = ImageLoader.get().load(category.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        request.into(holder.image, null);
    }

}
