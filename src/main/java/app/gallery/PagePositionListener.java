/*
 * Keeps the GIF details screen in step with the pager. Each page selection copies that item's id
 * and URL into the activity, refreshes the favourite icon and unlock menu, shows the rating,
 * formatted view count and tags, and records a view. Items come from the shared
 * AppConstants.cachedItems list, which must hold the pager's items in pager order.
 */
package app.gallery;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;

import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.AppConstants;
import model.GifItem;

public final class PagePositionListener implements ViewPager.OnPageChangeListener {
    public final GIFsDetailsActivity activity;

    public PagePositionListener(GIFsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        GIFsDetailsActivity gifsDetailsActivity = this.activity;
        // The index comes from the pager's current item, not from the position argument.
        int currentPosition = gifsDetailsActivity.viewPager.getCurrentItem();
        ArrayList<GifItem> items = AppConstants.cachedItems;
        gifsDetailsActivity.wallpaperId = items.get(currentPosition).id;
        gifsDetailsActivity.wallpaperUrl = items.get(currentPosition).imageUrl;
        gifsDetailsActivity.updateFavouriteIcon();
        gifsDetailsActivity.updateMenuForUnlock(currentPosition);
        // avgRate and views are held as strings and must parse as numbers, or a
        // NumberFormatException stops this callback before the later fields are updated.
        float ratingFloat = Float.parseFloat(items.get(currentPosition).avgRate);
        gifsDetailsActivity.ratingBar.setRating(ratingFloat);
        String viewStr = items.get(currentPosition).views;
        TextView viewsText = gifsDetailsActivity.viewsText;
        double view = Double.parseDouble(viewStr);
        String formatted = AdManager.formatCount(view);
        viewsText.setText(formatted);
        String tags = items.get(currentPosition).tags;
        gifsDetailsActivity.tagsText.setText(tags);
        gifsDetailsActivity.recordView(currentPosition);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
