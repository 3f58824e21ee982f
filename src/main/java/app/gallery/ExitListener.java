/*
 * On click, finishes Activity_TopMain and then calls System.exit(0), which ends the whole app
 * process rather than just this screen.
 */
package app.gallery;

import android.view.View;

import com.app.gallery.wallpaper.Activity.Activity_TopMain;

public final class ExitListener implements View.OnClickListener {
    public final Activity_TopMain activity;

    public ExitListener(Activity_TopMain activity_TopMain) {
        this.activity = activity_TopMain;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        System.exit(0);
    }
}
