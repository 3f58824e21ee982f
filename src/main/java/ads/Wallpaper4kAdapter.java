/*
 * Shows LiveItem wallpapers in a grid and, while AppConstants.isVipMode is set, puts an ad row
 * after every six items. onBindViewHolder maps layout positions back to list indexes before
 * bindItem loads the image and sets the title, the live and VIP icons and a click listener. All ad
 * rows share one AdView banner in adView, which is moved between rows on bind and paused or
 * destroyed on recycle. When AppConstants.isSaved is set, a MaxNativeAdLoader fills the row
 * instead of the banner.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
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
import java.util.List;
import java.util.Random;

import app.ads.AdManager;
import app.ads.AppConstants;
import listener.AdapterItemClickListener;
import models.LiveItem;

public final class Wallpaper4kAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    public AdapterItemClickListener listener;
    public MaxAd maxAd;
    /**
     * Holds the most recent native loader; each native ad bind replaces it.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds one banner shared by all ad rows; it is null until the first banner row binds, and set
     * back to null when it is destroyed on recycle.
     */
    public AdView adView;


    /**
     * The int argument is not used; items is kept as the same list object, so later changes to it
     * show up in the next count.
     */
    public Wallpaper4kAdapter(FragmentActivity context, ArrayList items, int i) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemViewType(int position) {
        if (AppConstants.isVipMode) {
            // Every seventh position is an ad row: positions 6, 13 and 20 give type 1, and every
            // other position gives 0.
            if (position % 7 == 6)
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
            return items.size() + (items.size() / 6);
        else
            return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both launchCount branches inflate the same big item layout; any view type other than 0
        // gets an ad row.
        if (viewType == 0) {
            if (AppConstants.launchCount == 0) {
                holder = new Wallpaper4kViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_4kwallpaper_big, parent, false));
            } else {
                holder = new Wallpaper4kViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_4kwallpaper_big, parent, false));
            }
        } else {
            holder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_adview, parent, false));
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
                int adCount = position / 7;
                // Position 8 follows one ad (8 / 7 = 1) and maps to item 7; positions 0 to 5 have
                // no ad before them and pass through unchanged.
                if (position >= 6) {
                    position -= adCount;
                }
            }
            bindItem(holder, position);
        } else {

            AdViewHolder viewHolder = (AdViewHolder) holder;

            // With isSaved unset the row gets the shared banner; the container is cleared first so
            // a reused row never holds two ad views.
            if (!AppConstants.isSaved) {
                viewHolder.adContainer.removeAllViews();
                // The first ad row to bind builds the banner: a 300 by 250 AdView using
                // AppConstants.interstitialAdUnitId, added to this row before it loads.
                if (adView == null) {

                    AdRequest adRequest = new AdRequest.Builder().build();

                    adView = new AdView(context);
                    adView.setAdUnitId(AppConstants.interstitialAdUnitId);

                    AdSize adSize = new com.google.android.gms.ads.AdSize(300, 250);
                    adView.setAdSize(adSize);
                    viewHolder.adContainer.addView(adView);

                    adView.loadAd(adRequest);
                    // The listener receives this adapter and the row holder, so a failed load can
                    // act on the same row.
                    adView.setAdListener(new Wallpaper4kBannerListener(this, viewHolder));


                } else {
                    // A View can have only one parent, so the banner is taken off any row still
                    // holding it before it is resumed and added here.
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    if (parent != null) {
                        parent.removeView(adView);
                    }
                    adView.resume();

                    viewHolder.adContainer.addView(adView);
                }
            } else {
                // Every native bind makes a new loader and overwrites nativeAdLoader; the listener
                // gets this row's container and the number 0.
                nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context);
                nativeAdLoader.setNativeAdListener(new NativeLoadListener(this, viewHolder.adContainer, 0));
                nativeAdLoader.loadAd();
            }
        }
    }

    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        // A negative position binds nothing and leaves the holder as it was.
        if (position >= 0) {

            LiveItem item = (LiveItem) items.get(position);

            Random rand = new Random();

            Wallpaper4kViewHolder itemViewHolder = (Wallpaper4kViewHolder) holder;

            String baseUrl = AppConstants.baseUrl;
            // The URL is AppConstants.baseUrl followed directly by the item's imagePath, with no
            // separator added between them.
            String requestUrl = baseUrl + ((LiveItem) items.get(position)).imagePath;

            // All three launchCount branches make the same Glide request, with placeholder, center
            // crop, full disk caching and an ImageTarget on this holder.
            if (AppConstants.launchCount == 0) {
                Glide.with(context).load(requestUrl).placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageTarget(itemViewHolder)).into(itemViewHolder.image);
            } else if (AppConstants.launchCount == 1) {
                Glide.with(context).load(requestUrl).placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageTarget(itemViewHolder)).into(itemViewHolder.image);
            } else {
                Glide.with(context).load(requestUrl).placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageTarget(itemViewHolder)).into(itemViewHolder.image);
            }
            itemViewHolder.title.setText(((LiveItem) items.get(position)).title);

            int isPremium = ((LiveItem) items.get(position)).premium;
            // Only the exact string "image" hides the live icon, since equals is case sensitive;
            // any other type shows ic_live.
            if (((LiveItem) items.get(position)).type.equals("image")) {
                itemViewHolder.liveIcon.setVisibility(View.GONE);
            } else {
                itemViewHolder.liveIcon.setImageResource(R.drawable.ic_live);
                itemViewHolder.liveIcon.setVisibility(View.VISIBLE);
            }
            if (isPremium == 1) {
                // Premium items show the inactive icon once AdManager holds the id and image pair.
                itemViewHolder.vipIcon.setImageResource(AdManager.containsPair(item.id, item.imagePath) ? R.drawable.ic_vip_inactive : R.drawable.ic_vip);
                itemViewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.vipIcon.setVisibility(View.GONE);
            }
            Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));
            // The click listener is given the list index after the ad offset, not the layout
            // position.
            Wallpaper4kClickListener clickListener = new Wallpaper4kClickListener(this, position);
            itemViewHolder.image.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Removing the views frees the shared AdView for the next ad row. It is paused, or
        // destroyed and cleared while isShowingAd is set.
        // A banner that has moved on to another row still has a parent and is left alone.
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).adContainer.removeAllViews();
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
