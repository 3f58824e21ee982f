/*
 * Supplies the pages of the wallpaper details pager from the shared AppConstants.recentItems list,
 * so both the page count and each page's image follow that list. Each page is inflated from
 * layout_vp_wall and gets its image loaded by Picasso with a placeholder. Tapping the image
 * toggles the activity's bottom sheet through BottomSheetToggleListener.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.app.utils.TouchImageView;
import com.google.android.gms.internal.measurement.m3_2;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.ads.AppConstants;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import models.WallpaperItem;

/**
 * PagerAdapter for paging through wallpaper details.
 * Tapping the image toggles the bottom sheet state.
 */
public final class WallpaperPagerAdapter extends PagerAdapter {
    public final WallPaperDetailsActivity activity;
    public final LayoutInflater inflater;

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly further
        // down.
        View pageView = this.inflater.inflate(R.layout.layout_vp_wall, container, false);
        TouchImageView imageView = pageView.findViewById(R.id.iv_wall_details);
        ProgressBar progressBar = pageView.findViewById(R.id.pb_wall_details);

        Picasso loader = Picasso.get();
        // Each entry is cast to WallpaperItem, so the list must hold that type at every requested
        // position.
        String imageUrl = ((WallpaperItem) AppConstants.recentItems.get(position)).imageUrl;
        RequestCreator request = loader.load(imageUrl);
        request.placeholder(R.drawable.placeholder_wall);

        request.into(imageView, new m3_2(3, this, progressBar));

        container.addView(pageView, 0);

        BottomSheetToggleListener listener = new BottomSheetToggleListener(this);
        imageView.setOnClickListener(listener);

        return pageView;
    }

    public WallpaperPagerAdapter(WallPaperDetailsActivity activity) {
        this.activity = activity;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        this.inflater = layoutInflater;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public final int getCount() {
        return AppConstants.recentItems.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a view matches only its own
        // key.
        return view.equals(object);
    }
}
