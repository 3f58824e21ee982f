/*
 * Submits the rating bar's value for the wallpaper shown in the details pager. Zero stars or no
 * network end in a snackbar message. Otherwise a WallpaperAsyncTask is started with one URL built
 * from the current item's id, the device's android_id and the rating.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.async.WallpaperAsyncTask;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import models.WallpaperItem;

public final class RatingSubmitListener implements View.OnClickListener {
    public final WallPaperDetailsActivity activity;
    public final RatingBar ratingBar;

    public RatingSubmitListener(WallPaperDetailsActivity wallPaperDetailsActivity, RatingBar ratingBar) {
        this.activity = wallPaperDetailsActivity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
        RatingBar ratingBar = this.ratingBar;
        float rating = ratingBar.getRating();
        WallPaperDetailsActivity wallPaperDetailsActivity = this.activity;
        AdManager adManager;
        CoordinatorLayout coordinatorLayout;
        Resources resources;
        int messageId;
        // A rating of 0.0 means no star was chosen and gets the enter_rating message; the network
        // is checked only once a rating exists.
        if (rating != 0.0f) {
            if (wallPaperDetailsActivity.uiHelper.isNetworkAvailable()) {
                // String.valueOf on a float always keeps a decimal point, so 4 stars becomes "4.0"
                // and the URL ends in "&rate=4.0".
                String ratingValue = String.valueOf(ratingBar.getRating());
                ProgressDialog progressDialog = new ProgressDialog(wallPaperDetailsActivity);
                progressDialog.setMessage("Rating...");
                // The task is kept in the activity's downloadTask; the progress dialog and the
                // activity are handed to m3_2 along with kind 2.
                wallPaperDetailsActivity.downloadTask = new WallpaperAsyncTask(new m3_2(2, wallPaperDetailsActivity, progressDialog));
                String deviceId = Settings.Secure.getString(wallPaperDetailsActivity.getContentResolver(), "android_id");
                // The id comes from AppConstants.recentItems at the pager's current index, so that
                // list must line up page for page with the pager.
                wallPaperDetailsActivity.downloadTask.execute(new String[]{AppConstants.baseUrl + AppConstants.rateWallpaperQuery + ((WallpaperItem) AppConstants.recentItems.get(wallPaperDetailsActivity.viewPager.getCurrentItem())).id + "&device_id=" + deviceId + "&rate=" + ratingValue});
                return;
            }
            // Both failure paths only pick the snackbar message here and share the display code
            // after the if.
            adManager = wallPaperDetailsActivity.uiHelper;
            coordinatorLayout = wallPaperDetailsActivity.coordinatorLayout;
            resources = wallPaperDetailsActivity.getResources();
            messageId = R.string.internet_not_connected;
        } else {
            adManager = wallPaperDetailsActivity.uiHelper;
            coordinatorLayout = wallPaperDetailsActivity.coordinatorLayout;
            resources = wallPaperDetailsActivity.getResources();
            messageId = R.string.enter_rating;
        }
        String string = resources.getString(messageId);
        adManager.getClass();
        AdManager.showSnackbar(coordinatorLayout, string);
    }
}
