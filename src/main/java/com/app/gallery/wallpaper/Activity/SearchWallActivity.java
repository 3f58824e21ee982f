/*
 * Shows wallpaper search results for AppConstants.searchKeyword in a three-column grid, in the
 * same way as the GIF search screen. onCreate builds the layout, loads a banner unless VIP mode is
 * on, and, when online, starts a DataLoadTask that reports through WallSearchListener mode 1. Each
 * onResume wraps the shared items list in a new ImageWallAdapter. openDetails copies the list into
 * AppConstants.recentItems for WallPaperDetailsActivity. Offline, the grid stays visible with an
 * adapter over the empty list rather than showing a no-item view.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import ads.ImageWallAdapter;

import app.async.DataLoadTask;

import locale.LocaleHelper;

import app.gallery.WallSearchListener;
import app.gallery.WallGridSpanLookup;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import app.ads.AppConstants;
import app.ads.AdManager;

public class SearchWallActivity extends AppCompatActivity {

    /**
     * The details screen reads the whole result set from recentItems; cleared first so it holds
     * only this search, with "pos" as the index of the tapped image.
     */
    static public void openDetails(SearchWallActivity sWallAct, int pos) {

        Intent intent = new Intent(sWallAct, WallPaperDetailsActivity.class);
        intent.putExtra("pos", pos);

        AppConstants.recentItems.clear();
        AppConstants.recentItems.addAll(sWallAct.items);

        startActivitySafely(sWallAct, intent);
    }

    
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public ImageWallAdapter wallAdapter;
    public AdManager helper;
    public DataLoadTask fetchTask;
    public String query;
    public String queryExtra;

    public int offset = 0;
    /**
     * Created in onCreate before the first onResume, so setupAdapter and openDetails always have a
     * list to read.
     */
    public ArrayList items;
    public View noItemView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_by_cat);
        // Mode 0 goes to AdManager, mode 1 to the fetch task and mode 2 to the adapter.
        helper = new AdManager(this, new WallSearchListener(this, 0));
        AdManager.makeFullScreen(getWindow());
        helper.applyRtlLayout(getWindow());

        toolbar = findViewById(R.id.toolbar_wall_by_cat);
        toolbar.setTitle(AppConstants.searchKeyword);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (!AppConstants.isVipMode) {
            LinearLayout adLabLayout = findViewById(R.id.adView);
            FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
            helper.loadBannerAd(adPlaceholder, adLabLayout);
        }

        noItemView = findViewById(R.id.lyt_no_item);

        items = new ArrayList();
        progressBar = findViewById(R.id.pb_wallcat);

        // Three columns; in VIP mode WallGridSpanLookup decides how many columns each cell takes.
        layoutManager = new GridLayoutManager(this, 3);
        if (AppConstants.isVipMode) {
            layoutManager.setSpanSizeLookup(new WallGridSpanLookup());
        }

        recyclerView = findViewById(R.id.rv_wall_by_cat);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        if (helper.isNetworkAvailable()) {
            fetchTask = new DataLoadTask(new WallSearchListener(this, 1));
            // The keyword is percent-encoded, for example "sea view" becomes "sea%20view". Unlike the
            // GIF search, no category id is added.
            String query = AppConstants.baseUrl + AppConstants.searchQuery + Uri.encode(AppConstants.searchKeyword);
            fetchTask.execute(query);
        } else {
            // Offline, the adapter is built over the still-empty list and the grid stays shown;
            // noItemView is found but not made visible here.
            setupAdapter();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the current adapter's banner and clears the field so it is not destroyed again.
        if (wallAdapter != null && wallAdapter.adView != null) {
            wallAdapter.adView.destroy();
            wallAdapter.adView = null;
        }
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Locale wrapping has to happen here, before resources are resolved for this activity.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Only inflates the menu; item clicks are routed in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_noads, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Home acts as back; the other three items are passed to AdManager by key, and anything
        // else goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.nav_rate:
                helper.openActivityByKey("rateapp");
                return true;
            case R.id.nav_shareapp:
                helper.openActivityByKey("shareapp");
                return true;
            case R.id.nav_fav:
                helper.openActivityByKey("favorite");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs after onCreate on first show as well, so the adapter is rebuilt on every return to
        // this screen.
        if (items != null) {
            setupAdapter();
        }
    }

    public final void setupAdapter() {
        // The adapter being replaced takes its banner with it.
        if (wallAdapter != null && wallAdapter.adView != null) {
            wallAdapter.adView.destroy();
        }
        // A new adapter over the same items list; cell events go to WallSearchListener mode 2.
        wallAdapter = new ImageWallAdapter(this, items, new WallSearchListener(this, 2));

        AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(wallAdapter);
        // Fade-in applies only to a position's first appearance: 500 ms with an
        // OvershootInterpolator of tension 0.9.
        animationAdapter.setFirstOnly(true);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.9f));

        recyclerView.setAdapter(animationAdapter);
    }

}
