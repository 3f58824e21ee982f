/*
 * Favourites screen: a toolbar with an up arrow over a ViewPager whose pages come from a
 * TabPagerAdapter built on the support fragment manager. Locale wrapping and the full-screen, RTL
 * window setup happen before the pager is attached.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import locale.LocaleHelper;

import app.gallery.TabPagerAdapter;

import app.ads.AdManager;

public class FavouriteActivity extends AppCompatActivity {
    public AdManager adManager;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favour_gifs);
        this.adManager = new AdManager(this);
        AdManager.makeFullScreen(getWindow());
        adManager.applyRtlLayout(getWindow());
        Toolbar toolbar = findViewById(R.id.toolbar_fav);
        toolbar.setTitle(getString(R.string.menu_favourite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        ViewPager viewPager = findViewById(R.id.container_fav);
        viewPager.setAdapter(tabPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping between them
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow acts as back, and all other items fall through to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
