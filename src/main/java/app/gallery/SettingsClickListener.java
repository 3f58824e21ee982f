/*
 * Sets the shared AppConstants.isConnected flag to true and then shows a ConsentDialog over the
 * settings screen, passing an ActionCallback built from this listener with kind 6.
 */
package app.gallery;

import android.view.View;

import app.ads.AppConstants;
import app.ads.ConsentDialog;
import callbacks.ActionCallback;
import com.app.gallery.wallpaper.Activity.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingsClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        AppConstants.isConnected = true;
        SettingActivity settingActivity = this.activity;
        new ConsentDialog(settingActivity, new ActionCallback(this, 6)).show();
    }
}
