/*
 * Lays out a grid of wallpaper items with the same ad scheme as GifsAdapter. While
 * AppConstants.isVipMode is true every tenth row is an ad, ad rows share one AdView banner, and
 * isSaved switches ad rows to native ads. onBindViewHolder maps an adapter row to an item index
 * and bindWallItem fills a WallpaperViewHolder. Unlike the GIF grid, it loads a still thumbnail
 * through Glide or Picasso, chosen by AppConstants.showRating.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import listener.AdapterItemClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import models.WallpaperItem;

import java.util.ArrayList;

public final class ImageWallAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all ad rows. It is null before the first banner bind and after onViewRecycled
     * destroys it.
     */
    public AdView adView;
    public final AdapterItemClickListener clickListener;
    public final Context context;
    public final WallpaperDatabase favStore;
    public final ArrayList items;
    public MaxAd maxAd;
    public MaxNativeAdLoader nativeAdLoader;

    public long getItemId(int i) {
        return (long) i;
    }

    public int getItemViewType(int i) {
        // With isVipMode on, rows 9, 19, 29 and so on are type 1 ads. All others, and all rows
        // with it off, are type 0.
        return (!AppConstants.isVipMode || i % 10 != 9) ? 0 : 1;
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Clearing the container detaches the banner if this row held it, so the parent check
        // below then finds null.
        if (viewHolder instanceof AdViewHolder) {
            ((AdViewHolder) viewHolder).adContainer.removeAllViews();
            // While isShowingAd is false the banner is only paused, so the next ad row can resume
            // it. Otherwise it is destroyed and nulled, and the next bind builds a new one. A banner
            // that has moved on to another row still has a parent and is left alone.
            if (this.adView != null && this.adView.getParent() == null) {
                if (!AppConstants.isShowingAd) {
                    this.adView.pause();
                } else {
                    this.adView.destroy();
                    this.adView = null;
                }
            }
        }
    }

    public final AdManager vipHelper;

    public ImageWallAdapter(Context context, ArrayList arrayList, AdapterItemClickListener itemClickListener) {
        this.items = arrayList;
        this.context = context;
        this.favStore = new WallpaperDatabase(this.context);
        this.vipHelper = new AdManager(this.context);
        this.clickListener = itemClickListener;
    }

    public int getItemCount() {
        // One ad row is added for every nine items.
        if (AppConstants.isVipMode) {
            ArrayList arrayList = this.items;
            // For 18 items: 18 + 2 = 20 rows, with ads at rows 9 and 19 and items 9 to 17 at rows
            // 10 to 18.
            return arrayList.size() + (arrayList.size() / 9);
        }
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_image_wall_small, viewGroup, false);
            holder = new WallpaperViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_adview, viewGroup, false);
            holder = new AdViewHolder(view);
        }
        return holder;
    }

    /**
     * position is an item index; onBindViewHolder has already removed the ad rows before it.
     */
    public final void bindWallItem(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
        WallpaperItem item = (WallpaperItem) this.items.get(position);
        // Premium items show the VIP icon, inactive when AdManager.containsPair matches id and
        // image URL. Other items hide it, as a reused holder may still show it.
        if (item.premium == 1) {
            if (AdManager.containsPair(item.id, item.imageUrl)) {
                wallpaperHolder.vipIcon.setImageResource(R.drawable.ic_vip_inactive);
            } else {
                wallpaperHolder.vipIcon.setImageResource(R.drawable.ic_vip);
            }
            wallpaperHolder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            wallpaperHolder.vipIcon.setVisibility(View.GONE);
        }
        wallpaperHolder.likeButton.setLiked(Boolean.valueOf(this.favStore.isFav(item.id)));
        wallpaperHolder.categoryText.setVisibility(View.INVISIBLE);
        // The overlay is pendingCount wide and three tenths of errorCount tall, truncated to int:
        // an errorCount of 500 gives 150.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppConstants.pendingCount, (int) (((double) AppConstants.errorCount) * 0.3d));
        layoutParams.addRule(12);
        wallpaperHolder.overlay.setLayoutParams(layoutParams);
        wallpaperHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        wallpaperHolder.image.setLayoutParams(new RelativeLayout.LayoutParams(AppConstants.pendingCount, AppConstants.errorCount));
        // Only the thumbnail URL is loaded here, without space encoding. Glide first shows a
        // tenth-size thumbnail and caches on disk; Picasso fits the image to the measured view.
        if (AppConstants.showRating) {
            com.bumptech.glide.Glide.with(wallpaperHolder.image.getContext()).load(item.thumbUrl).thumbnail(0.1f)
                    .placeholder(R.drawable.placeholder_wall).diskCacheStrategy(DiskCacheStrategy.ALL).into(wallpaperHolder.image);
        } else {
            RequestCreator request = Picasso.get().load(item.thumbUrl);
            request.fit();
            request.placeholder(R.drawable.placeholder_wall);
            request.into(wallpaperHolder.image, null);
        }
        // Listeners are set again on each bind so a reused holder acts on this item, and the click
        // reports the item index.
        FavoriteListener favoriteCallback = new FavoriteListener(this, item, wallpaperHolder);
        wallpaperHolder.likeButton.setOnLikeListener(favoriteCallback);
        wallpaperHolder.image.setOnClickListener(new ItemClickListener(this, position));
    }


    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            if (AppConstants.isVipMode) {
                // Skip the ad rows placed before this position.
                int offset = i / 10;
                // Row 15 gives offset 1 and item 14. Below row 9 the offset is already zero.
                if (i >= 9) {
                    i -= offset;
                }
            }
            bindWallItem(viewHolder, i);
            return;
        }
        AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
        // With isSaved on, each ad bind starts a new native ad loader and hands the container to
        // NativeLoadListener.
        if (AppConstants.isSaved) {
            nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_AD_UNIT_ID", context);
            nativeAdLoader.setNativeAdListener(new NativeLoadListener(this, adViewHolder.adContainer, 3));
            nativeAdLoader.loadAd();

        } else {
            adViewHolder.adContainer.removeAllViews();

            if (adView == null) {
                // The first banner bind makes a 300 by 250 AdView, puts it in this row and
                // requests an ad; BannerAdListener gets this holder.
                AdRequest build = new AdRequest.Builder().build();
                this.adView = new AdView(this.context);
                this.adView.setAdUnitId(AppConstants.interstitialAdUnitId);
                this.adView.setAdSize(new AdSize(300, 250));
                adViewHolder.adContainer.addView(adView);
                this.adView.loadAd(build);
                this.adView.setAdListener(new BannerAdListener(this, adViewHolder));
            } else {
                // A view may have only one parent, so the banner is pulled from its earlier row
                // before addView. resume undoes the pause from onViewRecycled.
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(this.adView);
                }
                this.adView.resume();
                adViewHolder.adContainer.addView(adView);
            }


        }
    }
}
