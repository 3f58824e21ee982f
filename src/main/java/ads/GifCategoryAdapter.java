/*
 * Shows a list of GIF categories, each row with a title and an image, and reports taps by
 * position. onBindViewHolder fills a GifCategoryViewHolder from the GifCategoryItem at the same
 * index, since this list has no ad rows. The image loader is picked on each bind from
 * AppConstants.showRating: Glide when it is true, otherwise Picasso with a
 * GifCategoryImageCallback.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConstants;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import listener.AdapterItemClickListener;
import model.GifCategoryItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class GifCategoryAdapter extends RecyclerView.Adapter {
    public final AdapterItemClickListener clickListener;
    public final ArrayList items;

    public long getItemId(int i) {
        return (long) i;
    }

    public GifCategoryAdapter(ArrayList arrayList, AdapterItemClickListener itemClickListener) {
        this.items = arrayList;
        this.clickListener = itemClickListener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_gifs_categories, viewGroup, false);
        return new GifCategoryViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GifCategoryViewHolder holder = (GifCategoryViewHolder) viewHolder;
        GifCategoryItem wallpaperItem = (GifCategoryItem) this.items.get(i);
        holder.titleText.setText(wallpaperItem.name);
        if (AppConstants.showRating) {
            // Spaces become %20 before loading. Glide first shows a thumbnail at a tenth of full
            // size, keeps the launcher icon as placeholder meanwhile, and caches both source and
            // resized data on disk.
            com.bumptech.glide.Glide.with(holder.imageView.getContext()).load(wallpaperItem.imageUrl.replace(" ", "%20")).thumbnail(0.1f)
                    .placeholder(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        } else {
            RequestCreator request = Picasso.get().load(wallpaperItem.imageUrl.replace(" ", "%20"));
            // fit() waits until the view is measured and scales the image to its bounds.
            request.fit();
            request.placeholder(R.mipmap.ic_launcher);
            // On this path GifCategoryImageCallback loads the image a second time when the first
            // load ends, whether it succeeded or failed.
            request.into(holder.imageView, new GifCategoryImageCallback(wallpaperItem, holder));
        }
        // The listener keeps the row position i, which here equals the item index.
        holder.layout.setOnClickListener(new CategoryClickListener(this, i));
    }
}
