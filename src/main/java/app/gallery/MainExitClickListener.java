/*
 * Exit button of the main screen: closes MainActivity, then ends the whole app process.
 */
package app.gallery;

import android.view.View;

import com.app.gallery.wallpaper.Activity.MainActivity;

public final class MainExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        // Status 0 ends the whole process, not just this activity, so nothing after this call
        // runs.
        System.exit(0);
    }
}
