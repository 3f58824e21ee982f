/*
 * Keeps the wallpaper details screen in step with its pager. On each page selection, the
 * activity's id, image URL, favourite icon, menu, rating, view count and tags are reloaded from
 * AppConstants.recentItems at the current index, and updateViewCount runs last. The scroll
 * callbacks are left empty.
 */
package app.gallery;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AppConstants;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import models.WallpaperItem;

public final class WallpaperPageListener implements ViewPager.OnPageChangeListener {
    public final WallPaperDetailsActivity activity;

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    public WallpaperPageListener(WallPaperDetailsActivity wallPaperDetailsActivity) {
        this.activity = wallPaperDetailsActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        WallPaperDetailsActivity wallPaperDetailsActivity = this.activity;
        // The position is read back from the pager instead of using i, and recentItems must have
        // an entry at that index.
        int currentItem = wallPaperDetailsActivity.viewPager.getCurrentItem();
        wallPaperDetailsActivity.wallpaperId = ((WallpaperItem) AppConstants.recentItems.get(currentItem)).id;
        wallPaperDetailsActivity.imageUrl = ((WallpaperItem) AppConstants.recentItems.get(currentItem)).imageUrl;
        wallPaperDetailsActivity.updateFavouriteIcon();
        wallPaperDetailsActivity.updateMenuForPosition(currentItem);
        // avgRate is text parsed with parseFloat, which throws NumberFormatException on
        // non-numeric values; "3.5" shows three and a half stars. views goes through parseDouble
        // the same way.
        wallPaperDetailsActivity.ratingBar.setRating(Float.parseFloat(((WallpaperItem) AppConstants.recentItems.get(currentItem)).avgRate));
        String viewCount = ((WallpaperItem) AppConstants.recentItems.get(currentItem)).views;
        TextView textView = wallPaperDetailsActivity.viewsText;
        AdManager adManager = wallPaperDetailsActivity.uiHelper;
        Double views = Double.valueOf(Double.parseDouble(viewCount));
        adManager.getClass();
        // formatCount from AdManager turns the parsed Double into the label text.
        textView.setText(AdManager.formatCount(views));
        wallPaperDetailsActivity.tagsText.setText(((WallpaperItem) AppConstants.recentItems.get(currentItem)).tags);
        wallPaperDetailsActivity.updateViewCount(currentItem);
    }
}
