/*
 * Hosts a navigation drawer, a toolbar and a banner ad around one fragment at a time in
 * frame_layout, starting with the categories screen or the home screen depending on
 * AppConstants.isPremiumEnabled. Drawer and menu items either swap fragments or pass a key to
 * AdManager.openActivityByKey. Back first closes an open drawer, then returns to home when
 * atHomeScreen is false, and otherwise shows an exit dialog whose ad layout depends on
 * AppConstants.loadCount. Remote config is fetched again on every resume.
 */
package com.app.gallery.wallpaper.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import navigation.NavigationItemListener;

import locale.LocaleHelper;

import callbacks.ActionCallback;

import app.gallery.AdClickListener;
import app.gallery.DialogCancelListener;
import app.gallery.MainExitClickListener;
import app.gallery.HideLayoutListener;

import app.screens.CategoriesFragment;
import app.screens.CategoryListFragment;
import app.screens.HomeFragment;

import app.ads.AdManager;
import app.ads.AppConstants;

import java.util.Objects;

public class MainActivity extends AppCompatActivity implements NavigationItemListener {

    /**
     * Static, so it is shared by all instances and outlives any one of them.
     */
    public static Toolbar toolbar;
    /**
     * Static and initially true; onBackPressed reads it, and nothing in this class changes it.
     */
    public static boolean atHomeScreen = true;
    public FragmentManager fragmentManager;
    public AdManager adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adHelper = new AdManager(this, new ActionCallback(this, 5));
        AdManager.makeFullScreen(getWindow());
        adHelper.applyRtlLayout(getWindow());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fragmentManager = getSupportFragmentManager();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // With premium disabled, the categories fragment is the first screen instead of home.
        if (!AppConstants.isPremiumEnabled) {
            replaceFragment(new CategoriesFragment(), getResources().getString(R.string.menu_gifs), fragmentManager);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.menu_gifs));
        } else {
            replaceFragment(new HomeFragment(), getResources().getString(R.string.menu_home), fragmentManager);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.menu_home));
        }
        LinearLayout adContainer = findViewById(R.id.adView);
        FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
        adHelper.loadBannerAd(adPlaceholder, adContainer);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public final void replaceFragment(final Fragment fragment, final String tag, final FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Replace drops whatever fragment the container held, and nothing is added to the back
        // stack, so onBackPressed does the navigation.
        transaction.replace(R.id.frame_layout, fragment, tag);
        transaction.commit();
    }

    public final void showExitDialog() {
        Dialog customDialog = new Dialog(this);
        // A loadCount of 1 picks the native layout and 2 the banner layout; any other value lets
        // randomInt(1, 2) decide, where 1 means native and anything else means banner.
        int adsType = AppConstants.loadCount;

        if (adsType == 1) {
            customDialog.setContentView(R.layout.custom_exit_dialog);
            setupNativeAdDialog(customDialog);
        } else if (adsType == 2) {
            customDialog.setContentView(R.layout.custom_exit_dialog_banner);
            setupBannerAdDialog(customDialog);
        } else {
            int result = adHelper.randomInt(1, 2);
            if (result == 1) {
                customDialog.setContentView(R.layout.custom_exit_dialog);
                setupNativeAdDialog(customDialog);
            } else {
                customDialog.setContentView(R.layout.custom_exit_dialog_banner);
                setupBannerAdDialog(customDialog);
            }
        }

        // Both dialog layouts must define button_yes and button_no, or the listener calls below
        // throw.
        Button yesButton = customDialog.findViewById(R.id.button_yes);
        Button noButton = customDialog.findViewById(R.id.button_no);
        yesButton.setOnClickListener(new MainExitClickListener(this));
        noButton.setOnClickListener(new DialogCancelListener(customDialog));
        customDialog.show();
    }

    public final void setupNativeAdDialog(Dialog dialog) {
        RelativeLayout adsContainer = dialog.findViewById(R.id.dialog_ads);
        // The custom ad shows only when ads are enabled and both selectedName and adButtonText are
        // non-null; otherwise its box is hidden.
        if (AppConstants.adsEnabled && AppConstants.selectedName != null && AppConstants.adButtonText != null) {
            TextView adTitle = dialog.findViewById(R.id.text_ads_title);
            TextView adBody = dialog.findViewById(R.id.text_ads_body);
            LinearLayout clickArea = dialog.findViewById(R.id.ads_box);
            Button closeButton = dialog.findViewById(R.id.bt_close);
            adTitle.setText(AppConstants.selectedName);
            adBody.setText(AppConstants.currentQuery);
            clickArea.setOnClickListener(new AdClickListener(this));
            // Closing hides only the ad box, while the exit dialog stays open.
            closeButton.setOnClickListener(new HideLayoutListener(adsContainer));
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }

    public final void setupBannerAdDialog(Dialog dialog) {
        RelativeLayout adsContainer = dialog.findViewById(R.id.dialog_ads);
        LinearLayout adView = dialog.findViewById(R.id.adView);
        FrameLayout adPlaceholder = dialog.findViewById(R.id.fl_adplaceholder);
        if (AppConstants.adsEnabled) {
            // The banner layout's placeholder is filled with a native ad from adHelper.
            adHelper.loadMaxNativeAd(adPlaceholder);
        } else {
            adsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Closing the drawer ends back handling, so the same press neither navigates nor shows
        // the exit dialog.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (!atHomeScreen) {
            // Returns to home but leaves atHomeScreen unchanged; this method never sets it.
            replaceFragment(new HomeFragment(), getResources().getString(R.string.menu_home), fragmentManager);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.menu_home));
        } else {
            showExitDialog();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_exit, menu);
        // Forced visible whatever the menu resource declares.
        menu.findItem(R.id.menu_wall4k).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_wall4k:
                adHelper.openActivityByKey("act_4kwall");
                return true;
            case R.id.menu_exit:
                showExitDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Drawer entries go to the places the other screens' menus reach; the drawer then closes.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_category:
                replaceFragment(new CategoryListFragment(), getResources().getString(R.string.menu_categories), fragmentManager);
                Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.menu_categories));
                break;
            case R.id.nav_wallpaper:
                adHelper.openActivityByKey("act_wall");
                break;
            case R.id.nav_top:
                adHelper.openActivityByKey("act_top");
                break;
            case R.id.nav_fav:
                // Favourites are opened through the ad flow with the "favorite" key instead of
                // openActivityByKey.
                adHelper.showAdWithProgress(0, "favorite", true, false, AppConstants.isLoaded);
                break;
            case R.id.nav_about:
                adHelper.openActivityByKey("about");
                break;
            case R.id.nav_priacy:
                adHelper.openActivityByKey("privacy");
                break;
            case R.id.nav_setting:
                adHelper.openActivityByKey("setting");
                break;
            case R.id.nav_rate:
                adHelper.openActivityByKey("rateapp");
                break;
            case R.id.nav_shareapp:
                adHelper.openActivityByKey("shareapp");
                break;
            case R.id.nav_exit:
                showExitDialog();
                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs on the first resume right after onCreate, so config is fetched at startup too.
        adHelper.fetchConfig();
    }
}
