/*
 * Handles the back control on the privacy screen by calling onBackPressed and then finish on the
 * same activity; finish closes the screen whatever onBackPressed does.
 */
package app.gallery;

import android.view.View;

import com.app.gallery.wallpaper.Activity.Activity_Privacy;

public final class PrivacyBackListener implements View.OnClickListener {
    public final Activity_Privacy activity;

    public PrivacyBackListener(Activity_Privacy activity_Privacy) {
        this.activity = activity_Privacy;
    }

    @Override
    public final void onClick(View view) {
        Activity_Privacy activity_Privacy = this.activity;
        activity_Privacy.onBackPressed();
        activity_Privacy.finish();
    }
}
