/*
 * Shows an ad of type "today" only once the activity reports isLoaded; that type string is the one
 * TopMainActionListener.onAdFinished matches.
 */
package app.gallery;

import android.view.View;

import com.app.gallery.wallpaper.Activity.Activity_TopMain;

public final class TodayButtonListener implements View.OnClickListener {
    public final Activity_TopMain activity;

    public TodayButtonListener(Activity_TopMain activity_TopMain) {
        this.activity = activity_TopMain;
    }

    @Override
    public final void onClick(View view) {
        Activity_TopMain activity_TopMain = this.activity;
        if (activity_TopMain.isLoaded) {
            activity_TopMain.adManager.showAdWithProgress(0, "today", true, true, false);
        }
    }
}
