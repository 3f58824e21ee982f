/*
 * Handles a click on the rating submit control. With a nonzero rating and a network connection, it
 * builds a rate request URL for the GIF shown at the activity's current pager position and runs it
 * on a new WallpaperAsyncTask stored in the activity. Otherwise it shows a snackbar that either
 * asks for a rating or reports no connection.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.async.WallpaperAsyncTask;
import model.GifItem;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class GifRatingSubmitListener implements View.OnClickListener {
    public final GIFsDetailsActivity activity;

    public final RatingBar ratingBar;

    public GifRatingSubmitListener(GIFsDetailsActivity gIFsDetailsActivity, RatingBar ratingBar) {
        this.activity = gIFsDetailsActivity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
        CoordinatorLayout coordinatorLayout;
        String message;
        // A rating of exactly 0 counts as not rated, so nothing is sent and the enter-rating
        // message is shown.
        if (this.ratingBar.getRating() != 0.0f) {
            if (this.activity.adHelper.isNetworkAvailable()) {
                String string3 = String.valueOf(this.ratingBar.getRating());
                ProgressDialog progressDialog = new ProgressDialog(this.activity);
                progressDialog.setMessage("Rating...");
                // The new task is stored on the activity and replaces any earlier one. The
                // progress dialog is only handed to the callback and is not shown here.
                this.activity.downloadTask = new WallpaperAsyncTask(new m3_2(1, this.activity, progressDialog));
                String string4 = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
                // The query carries three values: the id of the item at the pager's current index
                // in the shared cachedItems list, the device's secure Android ID, and the rating
                // as text. For a rating of 3.5 the URL ends in &rate=3.5.
                String string5 = AppConstants.baseUrl + AppConstants.rateGifQuery
                        + ((GifItem) AppConstants.cachedItems.get(this.activity.viewPager.getCurrentItem())).id
                        + "&device_id=" + string4 + "&rate=" + string3;
                // Returning right after starting the task means the snackbar below is reached only
                // on the two failure paths.
                this.activity.downloadTask.execute(new String[] { string5 });
                return;
            }
            coordinatorLayout = this.activity.rootLayout;
            message = this.activity.getResources().getString(R.string.internet_not_connected);
        } else {
            coordinatorLayout = this.activity.rootLayout;
            message = this.activity.getResources().getString(R.string.enter_rating);
        }
        AdManager.showSnackbar(coordinatorLayout, message);
    }
}
