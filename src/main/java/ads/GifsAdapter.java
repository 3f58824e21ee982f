/*
 * Lays out a grid of GIF items and, while AppConstants.isVipMode is true, adds an ad row after
 * every nine items. getItemViewType marks the ad rows, and onBindViewHolder maps an adapter row
 * back to an item index before bindGifItem fills a WallViewHolder. All ad rows share one AdView
 * banner, which onBindViewHolder moves into the row being shown and onViewRecycled pauses or
 * destroys. When AppConstants.isSaved is true, ad rows get a native ad from a new
 * MaxNativeAdLoader instead.
 */
package ads;

import android.content.Context;
import android.net.Uri;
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

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import listener.AdapterItemClickListener;
import model.GifItem;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

public final class GifsAdapter extends RecyclerView.Adapter {
    /**
     * The one banner shared by every ad row. It is null until the first banner bind, and null
     * again after onViewRecycled destroys it.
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
        // Type 1 is an ad row and type 0 a GIF cell. With isVipMode on, rows 9, 19, 29 and so on
        // are ads; with it off, every row is a GIF.
        return (!AppConstants.isVipMode || i % 10 != 9) ? 0 : 1;
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Clearing the container detaches the shared banner if it sat here, which makes its parent
        // null for the check below.
        if (viewHolder instanceof AdViewHolder2) {
            ((AdViewHolder2) viewHolder).adContainer.removeAllViews();
            AdView adView2 = this.adView;
            // While isShowingAd is false the banner is only paused so a later ad row can resume
            // it. Otherwise it is destroyed, and the next bind creates a fresh one. A banner that
            // has moved on to another row still has a parent and is left alone.
            if (adView2 != null && adView2.getParent() == null) {
                if (!AppConstants.isShowingAd) {
                    adView2.pause();
                } else {
                    adView2.destroy();
                    this.adView = null;
                }
            }
        }
    }

    public final AdManager vipHelper;

    public GifsAdapter(Context context, ArrayList arrayList, AdapterItemClickListener itemClickListener) {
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
            // For 19 items this gives 19 + 2 = 21 rows, with ads at rows 9 and 19 and item 18 at
            // row 20. Nine items give 10 rows, the last of them an ad.
            return arrayList.size() + (arrayList.size() / 9);
        }
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_image_gifs_small, viewGroup, false);
            holder = new WallViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_adview, viewGroup, false);
            holder = new AdViewHolder2(view);
        }
        return holder;
    }

    /**
     * position must already be an item index, not an adapter row; onBindViewHolder does that
     * mapping.
     */
    public final void bindGifItem(RecyclerView.ViewHolder holder, int position) {
        WallViewHolder gifsViewHolder = (WallViewHolder) holder;
        GifItem item = (GifItem) this.items.get(position);
        gifsViewHolder.likeButton.setLiked(Boolean.valueOf(this.favStore.isGifFav(item.id)));
        gifsViewHolder.categoryText.setVisibility(View.INVISIBLE);
        // Premium items show the VIP icon, in its inactive form when AdManager.containsPair
        // matches the item's id and image URL. Other items hide it, since a reused holder may
        // still show it.
        if (item.premium == 1) {
            if (AdManager.containsPair(item.id, item.imageUrl)) {
                gifsViewHolder.vipIcon.setImageResource(R.drawable.ic_vip_inactive);
            } else {
                gifsViewHolder.vipIcon.setImageResource(R.drawable.ic_vip);
            }
            gifsViewHolder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            gifsViewHolder.vipIcon.setVisibility(View.GONE);
        }
        // The overlay is square, pendingCount on each side, while the image gets pendingCount by
        // errorCount.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppConstants.pendingCount, AppConstants.pendingCount);
        layoutParams.addRule(12);
        gifsViewHolder.overlayView.setLayoutParams(layoutParams);
        gifsViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        gifsViewHolder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(AppConstants.pendingCount, AppConstants.errorCount));
        BaseControllerListener baseControllerListener = new WallImageListener(gifsViewHolder);
        String replace = item.imageUrl.replace(" ", "%20");
        Uri parse = Uri.parse(replace);
        String replace2 = item.thumbUrl.replace(" ", "%20");
        Uri parse2 = Uri.parse(replace2);
        PipelineDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // Fresco shows the thumbnail request first and swaps in the full image when it arrives;
        // autoplay starts the GIF animation once it is set.
        newDraweeControllerBuilder.setLowResImageRequest(ImageRequest.fromUri(parse2));
        newDraweeControllerBuilder.setImageRequest(ImageRequest.fromUri(parse));
        newDraweeControllerBuilder.setControllerListener(baseControllerListener);
        newDraweeControllerBuilder.setAutoPlayAnimations(true);
        gifsViewHolder.imageView.setController(newDraweeControllerBuilder.build());
        // Both listeners are replaced on each bind so a reused holder acts on this item, and the
        // click reports the item index, not the adapter row.
        WallFavoriteCallback favoriteCallback = new WallFavoriteCallback(this, item, gifsViewHolder);
        gifsViewHolder.likeButton.setOnLikeListener(favoriteCallback);
        gifsViewHolder.imageView.setOnClickListener(new WallClickListener(this, position));
    }


    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        // adRows counts the ad rows before row i. Row 23 gives 2 and shows item 21, and rows below
        // 10 give zero.
        int adRows = i / 10;
        if (itemViewType == 0) {
            if (AppConstants.isVipMode) {
                // Skip the ad rows placed before this position.
                i -= adRows;
            }
            bindGifItem(viewHolder, i);
            return;
        }
        AdViewHolder2 adViewHolder = (AdViewHolder2) viewHolder;
        // With isSaved on, every ad bind starts a fresh native ad loader, and NativeLoadListener
        // is given the container to hold the loaded ad.
        if (AppConstants.isSaved) {
            nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_AD_UNIT_ID", context);
            nativeAdLoader.setNativeAdListener(new NativeLoadListener(this, adViewHolder.adContainer, 1));
            nativeAdLoader.loadAd();
        } else {
            adViewHolder.adContainer.removeAllViews();
            if (adView == null) {
                // The first banner bind creates a 300 by 250 AdView, puts it in this row and
                // requests an ad; AdFailedListener is given this holder.
                AdRequest build = new AdRequest.Builder().build();
                this.adView = new AdView(this.context);
                this.adView.setAdUnitId(AppConstants.interstitialAdUnitId);
                this.adView.setAdSize(new AdSize(300, 250));
                adViewHolder.adContainer.addView(adView);
                this.adView.loadAd(build);
                this.adView.setAdListener(new AdFailedListener(this, adViewHolder));
            } else {
                // The shared banner may still sit in an earlier row. Android allows a view only
                // one parent, so addView would throw unless the banner is removed from there
                // first.
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(this.adView);
                }
                // resume undoes the pause applied in onViewRecycled.
                this.adView.resume();
                adViewHolder.adContainer.addView(adView);
            }

        }
    }
}
