/*
 * Home screen that builds the toolbar, a banner ad, four action buttons and, in portrait only, a
 * "today" GIF panel that an async DataLoadTask fills from a URL keyed by weekday and hour. Button
 * clicks go through AdManager, which either shows an ad before opening a target or opens an
 * activity by key. Back and the exit menu item both open an exit dialog whose layout depends on
 * AppConstants.loadCount and which holds either a promoted-app box or a native ad. initViews runs
 * on create and on every configuration change, so views, listeners and the AdManager are rebuilt
 * each time.
 */
package com.app.gallery.wallpaper.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.async.DataLoadTask;

import app.gallery.AdsBoxClickListener;
import app.gallery.DialogCancelListener;
import app.gallery.ExitListener;
import app.gallery.HideOverlayListener;
import app.gallery.TodayButtonListener;
import app.gallery.TopMainActionListener;

import java.util.ArrayList;
import java.util.Calendar;

import app.ads.AdManager;
import app.ads.AppConstants;

public class Activity_TopMain extends AppCompatActivity implements View.OnClickListener {
    public Button galleryButton;
    public Button rateButton;
    public Button wallpaperButton;
    public Button shareButton;
    public ProgressBar progressBar;
    public int dayOfWeek;
    public ArrayList todayItems;
    public int hourOfDay;
    public ImageView newIcon;
    public LinearLayout todayLabel;
    public AdManager adManager;
    public ImageView bannerImage;
    public SimpleDraweeView todayGifView;
    public boolean isLoaded = false;

    /**
     * Inflates the whole layout and replaces adManager and all listeners. Because it runs again on
     * each configuration change, any state held in the old views is dropped.
     */
    public final void initViews() {
        setContentView(R.layout.activity_topmain);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.app_name);
        Calendar calendar = Calendar.getInstance();
        // Calendar field 7 is DAY_OF_WEEK (1 for Sunday to 7 for Saturday) and field 11 is
        // HOUR_OF_DAY (0 to 23). Both go into the today query.
        this.dayOfWeek = calendar.get(7);
        this.hourOfDay = calendar.get(11);
        this.adManager = new AdManager(this, new TopMainActionListener(this, 0));
        LinearLayout linearLayout = findViewById(R.id.adView);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        this.adManager.loadBannerAd(frameLayout, linearLayout);
        this.adManager.computeItemSizes();
        this.galleryButton = findViewById(R.id.button_gallery);
        this.rateButton = findViewById(R.id.button_rateapp);
        this.wallpaperButton = findViewById(R.id.button_wallpaper);
        this.shareButton = findViewById(R.id.button_share);
        ImageView imageView = findViewById(R.id.img_r1c2);
        this.galleryButton.setOnClickListener(this);
        this.rateButton.setOnClickListener(this);
        this.wallpaperButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        // The today panel is set up only when AdManager reports portrait. In landscape these
        // fields keep their previous values, which are null on first creation.
        if (!this.adManager.isLandscape()) {
            this.bannerImage = findViewById(R.id.banner);
            this.newIcon = findViewById(R.id.new_icon);
            this.todayLabel = findViewById(R.id.textToday);
            // Icon and label start hidden.
            this.newIcon.setVisibility(View.GONE);
            this.todayLabel.setVisibility(View.GONE);
            this.todayItems = new ArrayList();
            this.todayGifView = findViewById(R.id.iv_home_today_gif);
            this.todayGifView.setOnClickListener(new TodayButtonListener(this));
            this.progressBar = findViewById(R.id.pb_today);
            // Starts the fetch for today's GIFs. On a Tuesday at 14:xx the query ends with
            // "&today&day=3&hr=14". Results go to a TopMainActionListener with code 1.
            new DataLoadTask(new TopMainActionListener(this, 1)).execute(AppConstants.baseUrl + AppConstants.homeGifQuery + "&today&day=" + this.dayOfWeek + "&hr=" + this.hourOfDay);
        }
    }

    /**
     * Builds a fresh Dialog on each call. Whichever layout is chosen must contain button_yes and
     * button_no, because both are wired after the layout is picked.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        // 1 shows the ads-box layout, 2 the banner layout, anything else picks one at random
        int i = AppConstants.loadCount;
        if (i != 1) {
            if (i != 2) {
                this.adManager.getClass();
                // Any loadCount other than 1 or 2, such as 0, reaches this random pick. A result
                // of 1 gives the ads-box layout and any other result gives the banner one.
                if (AdManager.randomInt(1, 2) == 1) {
                    dialog.setContentView(R.layout.custom_exit_dialog);
                    setupExitAds(dialog);
                } else {
                    dialog.setContentView(R.layout.custom_exit_dialog_banner);
                    setupExitBanner(dialog);
                }
            } else {
                dialog.setContentView(R.layout.custom_exit_dialog_banner);
                setupExitBanner(dialog);
            }
        } else {
            dialog.setContentView(R.layout.custom_exit_dialog);
            setupExitAds(dialog);
        }
        Button button = dialog.findViewById(R.id.button_yes);
        Button noButton = dialog.findViewById(R.id.button_no);
        // Yes is handled by ExitListener with this activity, and no is handled by
        // DialogCancelListener holding the dialog.
        button.setOnClickListener(new ExitListener(this));
        noButton.setOnClickListener(new DialogCancelListener(dialog));
        dialog.show();
    }

    /**
     * Hides the ad block unless ads are enabled and both selectedName and adButtonText
     * are set. The title shows selectedName and the body shows currentQuery.
     */
    public final void setupExitAds(Dialog dialog) {
        RelativeLayout relativeLayout = dialog.findViewById(R.id.dialog_ads);
        if (!AppConstants.adsEnabled || AppConstants.selectedName == null || AppConstants.adButtonText == null) {
            relativeLayout.setVisibility(View.GONE);
            return;
        }
        TextView textView = dialog.findViewById(R.id.text_ads_title);
        TextView bodyText = dialog.findViewById(R.id.text_ads_body);
        LinearLayout linearLayout = dialog.findViewById(R.id.ads_box);
        Button button = dialog.findViewById(R.id.bt_close);
        textView.setText(AppConstants.selectedName);
        bodyText.setText(AppConstants.currentQuery);
        linearLayout.setOnClickListener(new AdsBoxClickListener(this));
        // The close button hides only the ad block; the dialog stays open.
        button.setOnClickListener(new HideOverlayListener(relativeLayout));
    }

    /**
     * Used for the banner layout. When ads are on, a native ad is loaded into the placeholder;
     * otherwise the whole ad block is hidden.
     */
    public final void setupExitBanner(Dialog dialog) {
        RelativeLayout relativeLayout = dialog.findViewById(R.id.dialog_ads);
        LinearLayout linearLayout = dialog.findViewById(R.id.adView);
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        if (AppConstants.adsEnabled) {
            adManager.loadMaxNativeAd(frameLayout);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the screen directly; it always opens the exit dialog.
        showExitDialog();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Gallery and 4K wallpaper go through showAdWithProgress with a target key. Rate and share
        // open activities by key, and other ids are ignored.
        switch (view.getId()) {
            case R.id.button_gallery:
                // While AppConstants.isSearching is set, the "gallery" target opens with the first
                // two flags on and the offline flag passed through. Otherwise the "open" target
                // runs with those two flags off and the last flag fixed on.
                if (AppConstants.isSearching) {
                    this.adManager.showAdWithProgress(0, "gallery", true, true, AppConstants.isOffline);
                } else {
                    this.adManager.showAdWithProgress(0, "open", false, false, true);
                }
                return;
            case R.id.button_rateapp: {
                this.adManager.openActivityByKey("rateapp");
                return;
            }
            case R.id.button_share:
                this.adManager.openActivityByKey("shareapp");
                return;
            case R.id.button_wallpaper:
                this.adManager.showAdWithProgress(0, "4kwall", true, true, AppConstants.isOffline);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebuilds the layout for the new configuration, which is how the landscape and portrait
        // variants swap.
        initViews();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_exit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_exit) {
            return super.onOptionsItemSelected(menuItem);
        }
        showExitDialog();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.adManager.getClass();
        // Config is fetched again on every resume, not only at creation.
        AdManager.fetchConfig();
    }
}
