package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.HomeClickListener;
import ads.HomeFavoriteCallback;
import ads.HomeImageListener;
import ads.HomeViewHolder;
import app.ads.AdManager;
import app.ads.WallpaperDatabase;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import listener.AdapterItemClickListener;
import model.GifItem;

import java.util.ArrayList;

/**
 * Adapter of one home GIF row (latest, most viewed or rated). Every row is a GIF; the home rows
 * carry no ad slots, so adapter positions and item indexes are the same.
 */
public final class HomeCardAdapter extends RecyclerView.Adapter {
    public final AdapterItemClickListener clickListener;
    public final Context context;
    public final WallpaperDatabase favStore;
    public final ArrayList items;

    public HomeCardAdapter(Context context, ArrayList arrayList, AdapterItemClickListener itemClickListener) {
        this.items = arrayList;
        this.context = context;
        this.favStore = new WallpaperDatabase(this.context);
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_home_item, viewGroup, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeViewHolder holder = (HomeViewHolder) viewHolder;
        GifItem item = (GifItem) this.items.get(position);
        // The liked state is read from the store on every bind because holders are recycled.
        holder.likeButton.setLiked(this.favStore.isGifFav(item.id));
        holder.categoryText.setVisibility(View.INVISIBLE);
        // Both branches set the badge so a recycled holder does not keep the last GIF's badge.
        if (item.premium == 1) {
            holder.vipIcon.setImageResource(AdManager.containsPair(item.id, item.imageUrl) ? R.drawable.ic_vip_inactive : R.drawable.ic_vip);
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        // The thumbnail shows until the GIF loads, and the GIF plays once it is ready. Only spaces
        // are percent-encoded.
        Uri uri = Uri.parse(item.imageUrl.replace(" ", "%20"));
        Uri thumbUri = Uri.parse(item.thumbUrl.replace(" ", "%20"));
        holder.imageView.setController(Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(ImageRequest.fromUri(thumbUri))
                .setImageRequest(ImageRequest.fromUri(uri))
                .setControllerListener(new HomeImageListener(holder))
                .setAutoPlayAnimations(true)
                .build());
        holder.likeButton.setOnLikeListener(new HomeFavoriteCallback(this, item, holder));
        holder.imageView.setOnClickListener(new HomeClickListener(this, position));
    }
}
