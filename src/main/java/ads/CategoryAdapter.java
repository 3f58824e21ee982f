/*
 * Binds a list of CategoryItem objects to category cards, setting each title and loading each
 * image. AppConstants.showRating picks Glide; otherwise Picasso loads it with a
 * CategoryImageCallback attached.
 */
package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.util.ArrayList;

import app.ads.AppConstants;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.dispatch.CategoryItem;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public ArrayList items;

    public CategoryAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so item 3 has id 3 whatever category it holds.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_categories, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // items is a raw ArrayList, so each element is cast here; any element that is not a
        // CategoryItem fails with ClassCastException.
        CategoryItem item = (CategoryItem) items.get(position);

        viewHolder.title.setText(item.name);

        if (AppConstants.showRating) {
            // Spaces in the URL become %20 before loading; thumbnail(0.1f) shows a tenth-size
            // version first, and both sizes are cached on disk.
            Glide.with(viewHolder.image.getContext()).load(item.imageUrl.replace(" ", "%20")).thumbnail(0.1f).placeholder(R.drawable.placeholder_wall).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.image);
        } else {
            RequestCreator request = Picasso.get().load(item.imageUrl.replace(" ", "%20"));
            request.placeholder(R.mipmap.ic_launcher);
            // The callback gets the item and this holder so it can start a further load once this
            // one ends.
            request.into(viewHolder.image, new CategoryImageCallback(item, viewHolder));
        }
    }


}
