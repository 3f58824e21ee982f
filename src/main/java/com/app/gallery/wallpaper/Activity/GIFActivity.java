/*
 * Gallery screen with a tabbed ViewPager of GIF pages from a GifPagerAdapter, a search box in the
 * toolbar, a banner ad for non-VIP users and an overflow menu of navigation actions. The starting
 * tab comes from the intent's "pos" extra, and listeners link the pager and tab strip in both
 * directions. Menu actions go through a static AdManager, which either opens an activity by key or
 * shows an ad first. The exit item opens the same kind of ad-carrying exit dialog as the home
 * screen. onResume asks AdManager to refetch config each time.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import adapter.GifPagerAdapter;

import app.gallery.ExitClickListener;
import app.gallery.GifDialogCancelListener;
import app.gallery.SearchQueryListener;
import app.gallery.GifAdsBoxClickListener;
import app.gallery.GifHideLayoutListener;
import app.gallery.KeyListenerAdapter;

import callbacks.ActionCallback;

import locale.LocaleHelper;

import app.ads.AdManager;
import app.ads.AppConstants;

import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;

public class GIFActivity extends AppCompatActivity {
    public int currentPosition;
    /**
     * adManager, toolbar and adLayout are static, so every instance shares them and they hold the
     * objects of the most recently created instance.
     */
    public static AdManager adManager;
    public static Toolbar toolbar;
    public static LinearLayout adLayout;
    public SearchView.OnQueryTextListener searchListener;

    public GIFActivity() {
        // The search listener is created with the instance, before onCreate, and attached when the
        // options menu is inflated.
        this.searchListener = new SearchQueryListener();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gif);
        adManager = new AdManager(this, new ActionCallback(this, 3));
        AdManager.makeFullScreen(getWindow());
        adManager.applyRtlLayout(getWindow());
        // The tab to open at; 0 when the intent carries no pos extra.
        this.currentPosition = getIntent().getIntExtra("pos", 0);
        toolbar = findViewById(R.id.toolbar_gifs);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Gallery");
        adLayout = findViewById(R.id.ads);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Non-VIP users get a banner; VIP mode skips this whole block.
        if (!AppConstants.isVipMode) {
            // An empty rewarded unit id resets AppConstants.startPage to 0. The id must be
            // non-null here or isEmpty throws.
            if (AppConstants.rewardedAdUnitId.isEmpty()) {
                AppConstants.startPage = 0;
            }
            LinearLayout linearLayout = findViewById(R.id.adView);
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            // When isSaved is set, loadMaxBannerAd gets the adView row. Otherwise loadBannerAd
            // gets both the placeholder and that row.
            if (AppConstants.isSaved) {
                adManager.loadMaxBannerAd(linearLayout);
            } else {
                adManager.loadBannerAd(frameLayout, linearLayout);
            }
        }
        GifPagerAdapter pagerAdapter1 = new GifPagerAdapter(getSupportFragmentManager(), 1);
        ViewPager viewPager = findViewById(R.id.container_gifs);
        viewPager.setAdapter(pagerAdapter1);
        // Keeps three pages on each side alive so that tab switches do not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(this.currentPosition);
        TabLayout tabLayout = findViewById(R.id.tabs_gifs);
        // Pager swipes move the tab indicator through TabLayoutOnPageChangeListener. Tab taps
        // reach the pager and this activity through the two KeyListenerAdapter listeners.
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new KeyListenerAdapter(viewPager, 1));
        tabLayout.addOnTabSelectedListener(new KeyListenerAdapter(this, 0));
        // The pager turned before the tabs listened to it, so the strip is set to the same tab.
        tabLayout.getTabAt(this.currentPosition).select();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The search action plus the nav_* items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_gif, menu);
        ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setOnQueryTextListener(this.searchListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back and then still falls through to super. Handled nav ids return true,
        // and unknown ids also reach super.
        int itemId = item.getItemId();
        if (itemId != android.R.id.home) {
            switch (itemId) {
                case R.id.nav_about:
                    adManager.openActivityByKey("about");
                    return true;
                case R.id.nav_exit:
                    // Same exit dialog as on the home screen, with ExitClickListener on yes and
                    // GifDialogCancelListener on no.
                    Dialog dialog = new Dialog(this);
                    // 1 shows the ads-box layout, 2 the banner layout, anything else picks one at random
                    int i = AppConstants.loadCount;
                    if (i != 1) {
                        if (i != 2) {
                            adManager.getClass();
                            // A randomInt result of 1 takes the ads-box layout; any other result
                            // takes the banner layout.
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
                    // Both layouts must contain button_yes and button_no, since these are wired
                    // here whichever layout was chosen.
                    Button button = dialog.findViewById(R.id.button_yes);
                    Button noButton = dialog.findViewById(R.id.button_no);
                    button.setOnClickListener(new ExitClickListener(this));
                    noButton.setOnClickListener(new GifDialogCancelListener(dialog));
                    dialog.show();
                    return true;
                case R.id.nav_fav:
                    // Favourites open through an ad first, and the last flag passes
                    // AppConstants.isLoaded.
                    adManager.showAdWithProgress(0, "favorite", true, false, AppConstants.isLoaded);
                    return true;
                case R.id.nav_priacy:
                    adManager.openActivityByKey("privacy");
                    return true;
                case R.id.nav_rate:
                    adManager.openActivityByKey("rateapp");
                    return true;
                case R.id.nav_setting:
                    adManager.openActivityByKey("setting");
                    return true;
                case R.id.nav_shareapp:
                    adManager.openActivityByKey("shareapp");
                    return true;
            }
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the promoted-app block only if ads are on and both selectedName and adButtonText are
     * set; otherwise it hides the block. The title shows selectedName and the body shows
     * currentQuery.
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
        linearLayout.setOnClickListener(new GifAdsBoxClickListener(this));
        // The close button hides only the ad block and leaves the dialog up.
        button.setOnClickListener(new GifHideLayoutListener(relativeLayout));
    }

    /**
     * When ads are on, a native ad goes into the placeholder; otherwise the ad block is hidden.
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
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.getClass();
        // Config is fetched again each time this screen returns to the foreground.
        AdManager.fetchConfig();
    }
}
