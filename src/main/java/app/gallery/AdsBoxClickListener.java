package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdManager;
import app.ads.AppConstants;
import com.app.gallery.wallpaper.Activity.Activity_TopMain;

/**
 * Text ad box of the exit dialog: opens the ad's link, which AdConfigTask loaded with its title
 * and body.
 */
public final class AdsBoxClickListener implements View.OnClickListener {
    public final Activity_TopMain activity;

    public AdsBoxClickListener(Activity_TopMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this.activity, new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.adButtonText)));
    }
}
