/*
 * Persists the settings switch as the "ld_home" preference and mirrors it into
 * AppConstants.isPremiumEnabled and the activity's label. The editor is reached by casting
 * settingActivity.prefs.tertiary, so that field must hold a SharedPreferences.Editor.
 */
package app.gallery;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.ads.AppConstants;
import com.app.gallery.wallpaper.Activity.SettingActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class HomeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public HomeToggleListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity settingActivity = this.activity;
        // Checked writes true and shows "Turn ON" in green; unchecked writes false and shows "Turn
        // OFF" in red. apply() saves asynchronously, while the static flag changes at once.
        if (z) {
            ((SharedPreferences.Editor) settingActivity.prefs.tertiary).putBoolean("ld_home", true);
            ((SharedPreferences.Editor) settingActivity.prefs.tertiary).apply();
            AppConstants.isPremiumEnabled = true;
            settingActivity.ldHomeText.setText("Turn ON");
            settingActivity.ldHomeText.setTextColor(settingActivity.getResources().getColor(R.color.fbutton_color_green_sea));
            return;
        }
        ((SharedPreferences.Editor) settingActivity.prefs.tertiary).putBoolean("ld_home", false);
        ((SharedPreferences.Editor) settingActivity.prefs.tertiary).apply();
        AppConstants.isPremiumEnabled = false;
        settingActivity.ldHomeText.setText("Turn OFF");
        settingActivity.ldHomeText.setTextColor(settingActivity.getResources().getColor(R.color.red));
    }
}
