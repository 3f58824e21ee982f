/*
 * Shows WallpaperItem images in a grid with a like button and, while AppConstants.isVipMode is
 * set, puts an ad row after every nine items. Each bind sets the VIP icon from
 * AdManager.containsPair, the like state from a WallpaperDatabase and the sizes from AppConstants,
 * then loads the image with Glide or Picasso according to AppConstants.showRating. Ad rows share
 * one AdView banner in adView that moves between rows, or use a MaxNativeAdLoader when
 * AppConstants.isSaved is set.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import listener.AdapterItemClickListener;
import models.WallpaperItem;

public final class WallpaperAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final Context context;
    public final WallpaperDatabase favorites;
    public final AdManager utils;
    public final AdapterItemClickListener listener;
    /**
     * Holds the most recent native loader; each native bind replaces it.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    /**
     * Holds one banner shared by all ad rows; it is null until the first banner bind and again
     * after it is destroyed on recycle.
     */
    public AdView adView;

    /**
     * Builds its own WallpaperDatabase and AdManager from the context; items is kept as the same
     * list object.
     */
    public WallpaperAdapter(Context context, ArrayList items, AdapterItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.favorites = new WallpaperDatabase(context);
        this.utils = new AdManager(context);
        this.listener = listener;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the layout position, so ad rows get ids too; position 9 is an ad and its id is
        // still 9.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        if (AppConstants.isVipMode) {
            // Positions 9, 19 and 29 are ad rows with type 1; all others are wallpaper rows.
            if (position % 10 == 9)
                return 1;
            else
                return 0;
        } else {
            return 0;
        }
    }

    @Override
    public final int getItemCount() {
        if (AppConstants.isVipMode)
            return items.size() + (items.size() / 9);
        else
            return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            // Both launchCount branches inflate the same small wallpaper layout.
            if (AppConstants.launchCount == 0) {
                holder = new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_wall_small, parent, false));
            } else {
                holder = new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_wall_small, parent, false));
            }
        } else {
            holder = new AdViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_adview, parent, false));
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        int itemCount = getItemCount();
        if (viewType == 0) {
            if (AppConstants.isVipMode) {
                // skip the ad slots placed before this position
                int adCount = position / 10;
                // Position 12 follows one ad (12 / 10 = 1) and maps to item 11; position 8 is
                // below 9 and stays 8.
                if (position >= 9) {
                    position -= adCount;
                }
            }
            bindItem(holder, position);
        } else {

            AdViewHolder2 viewHolder = (AdViewHolder2) holder;

            // Without isSaved the row gets the shared banner, and the container is emptied first
            // so a reused row holds only one ad view.
            if (!AppConstants.isSaved) {
                viewHolder.adContainer.removeAllViews();
                // The first banner row creates a 300 by 250 AdView with
                // AppConstants.interstitialAdUnitId and adds it here before loading.
                if (adView == null) {

                    AdRequest adRequest = new AdRequest.Builder().build();

                    adView = new AdView(context);
                    adView.setAdUnitId(AppConstants.interstitialAdUnitId);

                    AdSize adSize = new com.google.android.gms.ads.AdSize(300, 250);
                    adView.setAdSize(adSize);
                    viewHolder.adContainer.addView(adView);

                    adView.loadAd(adRequest);
                    adView.setAdListener(new WallpaperBannerListener(this, viewHolder));


                } else {
                    // The banner is taken off its old row first, because a View with a parent
                    // cannot be added to a second one.
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    if (parent != null) {
                        parent.removeView(adView);
                    }
                    adView.resume();

                    viewHolder.adContainer.addView(adView);
                }
            } else {
                // Each native bind makes a new loader, overwriting nativeAdLoader, and passes this
                // row's container with the number 2.
                nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context);
                nativeAdLoader.setNativeAdListener(new NativeLoadListener(this, viewHolder.adContainer, 2));
                nativeAdLoader.loadAd();
            }
        }
    }

    public final void bindItem(RecyclerView.ViewHolder holder, int position) {

        // The position must already be a list index corrected for ad rows; the same value also
        // goes to the click listener.
        WallpaperViewHolder gridViewHolder = (WallpaperViewHolder) holder;

        WallpaperItem item = (WallpaperItem) items.get(position);
        String id = item.id;

        // The VIP icon shows only for premium == 1 and switches to the inactive drawable once
        // AdManager holds this id with the image URL.
        if (item.premium == 1) {
            gridViewHolder.vipIcon.setVisibility(View.VISIBLE);
            if (AdManager.containsPair(id, item.imageUrl))
                gridViewHolder.vipIcon.setImageResource(R.drawable.ic_vip_inactive);
            else
                gridViewHolder.vipIcon.setImageResource(R.drawable.ic_vip);
        } else {
            gridViewHolder.vipIcon.setVisibility(View.GONE);
        }

        // The liked state is set both ways so a recycled holder never keeps the previous item's
        // state.
        if (favorites.isFav(id))
            gridViewHolder.likeButton.setLiked(true);
        else
            gridViewHolder.likeButton.setLiked(false);

        gridViewHolder.categoryText.setVisibility(View.INVISIBLE);
        // The overlay is pendingCount wide and 30% of errorCount tall, pinned to the bottom; the
        // cast truncates, so errorCount 333 gives 99.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((AppConstants.pendingCount), (int) ((AppConstants.errorCount * 0.3)));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        gridViewHolder.overlay.setLayoutParams(params);

        gridViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is sized pendingCount by errorCount, the same width as the overlay.
        gridViewHolder.image.setLayoutParams(new RelativeLayout.LayoutParams((AppConstants.pendingCount), (AppConstants.errorCount)));

        String url = item.imageUrl;

        // showRating picks Glide with a half-size thumbnail and disk caching; otherwise Picasso
        // fits the image to the view and reports to no callback.
        if (AppConstants.showRating) {
            Glide.with(context).load(url).thumbnail(0.5f).placeholder(R.drawable.placeholder_wall).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(gridViewHolder.image);
        } else {
            RequestCreator request = Picasso.get().load(url);
            request.fit();
            request.placeholder(R.drawable.placeholder_wall);
            request.into(gridViewHolder.image, null);


        }

        // A new like listener is set on every bind so the button acts on this item, not one bound
        // earlier to the same holder.
        WallpaperLikeListener listener = new WallpaperLikeListener(this, item, gridViewHolder);
        gridViewHolder.likeButton.setOnLikeListener(listener);

        gridViewHolder.image.setOnClickListener(new WallpaperClickListener(this, position));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Removing the views frees the shared AdView for the next ad row. It is paused, or
        // destroyed and cleared while isShowingAd is set, so the next bind builds a new one.
        // A banner that has moved on to another row still has a parent and is left alone.
        if (holder instanceof AdViewHolder2) {
            ((AdViewHolder2) holder).adContainer.removeAllViews();
            if (adView != null && adView.getParent() == null) {
                if (!AppConstants.isShowingAd) {
                    adView.pause();
                } else {
                    adView.destroy();
                    adView = null;
                }
            }
        }
    }
}
