package ads;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import imageloader.ImageLoadCallback;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import model.CategoryItem2;

/**
 * Callback for a category image load. On both success and failure it loads imageUrl again, with
 * spaces encoded and the category placeholder.
 */
public final class CategoryImageCallback2 implements ImageLoadCallback {
    public final CategoryItem2 item;
    public final CategoryViewHolder2 holder;

    @Override
    public void onError() {
        ImageRequest request = ImageLoader.getInstance().load(this.item.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        // The null callback means this second load never reaches this class again, so it cannot
        // repeat.
        request.into(this.holder.imageView, null);
    }

    @Override
    public void onSuccess() {
        ImageRequest request = ImageLoader.getInstance().load(this.item.imageUrl.replace(" ", "%20"));
        request.placeholder(R.drawable.placeholder_cat);
        request.into(this.holder.imageView, null);
    }

    public CategoryImageCallback2(CategoryItem2 categoryItem, CategoryViewHolder2 categoryViewHolder) {
        this.item = categoryItem;
        this.holder = categoryViewHolder;
    }
}
