/*
 * Settings screen with a consent row and one on/off switch. onCreate reads the switch's starting
 * state from the "ld_home" key and sets a label from AppConstants.isPremiumEnabled. It then hands
 * clicks and toggles to SettingsClickListener and HomeToggleListener, which receive this activity.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import locale.LocaleHelper;

import app.gallery.SettingsClickListener;
import app.gallery.HomeToggleListener;
import app.gallery.MultiTypeWrapper;

import java.util.Objects;

import app.ads.AppConstants;
import app.ads.AdManager;

public class SettingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public AdManager helper;
    public Toolbar toolbar;
    public Switch ldHomeSwitch;
    public TextView ldHomeText;
    public LinearLayout consentLayout;
    public TextView consentTypeText;
    public MultiTypeWrapper prefs;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Preference wrapper whose secondary field is read below as SharedPreferences.
        prefs = new MultiTypeWrapper(this);
        helper = new AdManager(this);
        AdManager.makeFullScreen(getWindow());
        helper.applyRtlLayout(getWindow());
        toolbar = findViewById(R.id.toolbar_setting);
        toolbar.setTitle(getString(R.string.menu_settings));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        consentLayout = findViewById(R.id.ll_consent);
        consentTypeText = findViewById(R.id.text_consent_adtype);
        // Tapping the consent row is handled by SettingsClickListener, which holds this activity.
        consentLayout.setOnClickListener(new SettingsClickListener(this));

        LinearLayout ldHomeLayout = findViewById(R.id.ll_home);
        ldHomeSwitch = findViewById(R.id.switch_ld_home);
        // The switch starts from the stored "ld_home" value; when the key is missing it starts
        // checked (default true).
        ldHomeSwitch.setChecked(Boolean.valueOf(((SharedPreferences) prefs.secondary).getBoolean("ld_home", true)));
        ldHomeText = findViewById(R.id.text_ld_home);
        // The label follows AppConstants.isPremiumEnabled, which SplashActivity loads from
        // "ld_home" in the "setting" preferences at launch. It therefore shows the value as of
        // startup, not the switch state read above.
        if (AppConstants.isPremiumEnabled) {
            ldHomeText.setText("Turn ON");
            ldHomeText.setTextColor(getResources().getColor(R.color.fbutton_color_green_sea));
        } else {
            ldHomeText.setText("Turn OFF");
            ldHomeText.setTextColor(getResources().getColor(R.color.red));
        }
        // Toggles go to HomeToggleListener; nothing in this method updates the label after a
        // toggle.
        ldHomeSwitch.setOnCheckedChangeListener(new HomeToggleListener(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapped before resources are resolved, so this screen's strings follow LocaleHelper's
        // context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Home acts as back; every other item is left to the superclass.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
