/*
 * Closes the GIF screen on click by finishing the activity and then ending the whole process with
 * exit status 0.
 */
package app.gallery;

import android.view.View;

import com.app.gallery.wallpaper.Activity.GIFActivity;


public final class ExitClickListener implements View.OnClickListener {
    public final GIFActivity activity;

    public ExitClickListener(GIFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        System.exit(0);
    }
}
