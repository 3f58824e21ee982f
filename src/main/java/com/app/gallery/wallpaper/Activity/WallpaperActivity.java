/*
 * Hosts a tabbed ViewPager whose pages come from TabPagerAdapter, opened on the page given by the
 * "pos" extra (default 0), with full-screen and RTL window setup and a banner ad unless
 * AppConstants.isVipMode is set. The pager and TabLayout are linked both ways: swiping a page
 * updates the selected tab, and tab selections reach the pager through KeyListenerAdapter. Toolbar
 * items open other screens through AdManager.openActivityByKey with a string key.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperPageTransformer;
import app.gallery.KeyListenerAdapter;
import app.gallery.TabPagerAdapter;
import app.gallery.WallpaperActivityCallback;

import callbacks.ActionCallback;

import locale.LocaleHelper;

import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;

public class WallpaperActivity extends AppCompatActivity {
    public AdManager uiHelper;
    public int currentPosition;

    public WallpaperActivity() {
        new WallpaperActivityCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        uiHelper = new AdManager(WallpaperActivity.this, new ActionCallback(this, 9));
        AdManager.makeFullScreen(getWindow());
        uiHelper.applyRtlLayout(getWindow());

        currentPosition = getIntent().getIntExtra("pos", 0);

        if (!AppConstants.isVipMode) {
            LinearLayout adContainer = findViewById(R.id.adView);
            FrameLayout bannerContainer = findViewById(R.id.fl_adplaceholder);
            uiHelper.loadBannerAd(bannerContainer, adContainer);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_wallpaper);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        ViewPager viewPager = findViewById(R.id.container);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when selected.
        viewPager.setOffscreenPageLimit(3);
        // true draws pages from last to first while the transformer runs.
        viewPager.setPageTransformer(true, new WallpaperPageTransformer());
        viewPager.setAdapter(adapter);
        // Comes after setAdapter, because the pager can only move to a page its adapter provides.
        viewPager.setCurrentItem(currentPosition);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // This listener carries the pager-to-tab direction; the tab-to-pager direction is on the
        // next line.
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new KeyListenerAdapter(viewPager, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.nav_fav:
                uiHelper.openActivityByKey("favorite");
                return true;
            case R.id.nav_rate:
                uiHelper.openActivityByKey("rateapp");
                return true;
            case R.id.nav_shareapp:
                uiHelper.openActivityByKey("shareapp");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }
}
