/*
 * Lists the wallpapers of the category named by the "cid" and "cname" extras in a three-column
 * grid, and also reloads AppConstants.aboutRecord from the local about table. Online, a
 * DataLoadTask requests catIdQuery plus the category id; offline, rows of the local catlist table
 * become WallpaperItem objects and the grid is built at once. setupAdapter rebuilds the animated
 * adapter from the wallpapers field on each call, including each onResume. openWallpaperDetails
 * copies that list into the shared AppConstants.recentItems, the list WallPaperDetailsActivity
 * reads by index.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.AboutRecord;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import ads.WallpaperAdapter;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.async.DataLoadTask;
import app.gallery.CatActivityCallback;
import app.gallery.GridSpanSizeLookup;
import app.gallery.WallpaperByCatListener;

import locale.LocaleHelper;

import models.WallpaperItem;

import java.util.ArrayList;

public class WallpaperByCatActivity extends AppCompatActivity {
    public WallpaperAdapter adapter;
    public AdManager uiHelper;
    public ArrayList wallpapers;
    public GridLayoutManager layoutManager;
    public DataLoadTask wallpaperTask;

    public Toolbar toolbar;
    public ProgressBar progressBar;
    public String categoryId;
    public String categoryName;
    public RecyclerView recyclerView;
    public WallpaperDatabase databaseHelper;
    public View emptyView;
    public String extraText;
    public String extraTitle;
    public int currentPage = 0;

    public WallpaperByCatActivity() {
        new CatActivityCallback(this);
    }

    /**
     * recentItems is cleared before the copy so its indices match the grid positions exactly. For
     * example, position 4 here opens recentItems.get(4), the same item the user tapped, with no
     * leftovers from an earlier list.
     */
    public static void openWallpaperDetails(WallpaperByCatActivity activity, int position) {
        Intent intent = new Intent(activity, WallPaperDetailsActivity.class);
        intent.putExtra("pos", position);
        ArrayList list = AppConstants.recentItems;
        list.clear();
        list.addAll(activity.wallpapers);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_by_cat);

        uiHelper = new AdManager(WallpaperByCatActivity.this, new WallpaperByCatListener(this, 0));
        AdManager.makeFullScreen(getWindow());
        uiHelper.applyRtlLayout(getWindow());

        databaseHelper = new WallpaperDatabase(this);
        // When the about table has rows, AppConstants.aboutRecord is rebuilt from them. An empty or
        // null result leaves it unchanged.
        Cursor wallpaperCursor = databaseHelper.query("SELECT * FROM about");

        if (wallpaperCursor != null && wallpaperCursor.getCount() > 0) {
            // Each row overwrites AppConstants.aboutRecord, so with two rows the second row's
            // values are what remain.
            wallpaperCursor.moveToFirst();
            for (int i = 0; i < wallpaperCursor.getCount(); i++) {
                String name = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("name"));
                String logo = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("logo"));
                String desc = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("desc"));
                String version = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("version"));
                String author = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("author"));
                String contact = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("contact"));
                String email = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("email"));
                String website = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("website"));
                String privacy = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("privacy"));
                String developed = wallpaperCursor.getString(wallpaperCursor.getColumnIndex("developed"));

                AppConstants.aboutRecord = new AboutRecord(name, logo, desc, version, author, contact, email, website, privacy, developed);
                wallpaperCursor.moveToNext();
            }
            // The cursor is closed whether or not it had rows; only a null result skips the close.
            wallpaperCursor.close();
        } else if (wallpaperCursor != null) {
            wallpaperCursor.close();
        }

        if (!AppConstants.isVipMode) {
            LinearLayout adContainer = findViewById(R.id.adView);
            FrameLayout bannerContainer = findViewById(R.id.fl_adplaceholder);
            uiHelper.loadBannerAd(bannerContainer, adContainer);
        }

        emptyView = findViewById(R.id.lyt_no_item);
        categoryId = getIntent().getStringExtra("cid");
        categoryName = getIntent().getStringExtra("cname");

        toolbar = findViewById(R.id.toolbar_wall_by_cat);
        toolbar.setTitle(categoryName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts as an empty list, so wallpapers is never null after onCreate and onResume always
        // builds an adapter, an empty grid on the online path until the list is replaced.
        wallpapers = new ArrayList();
        progressBar = findViewById(R.id.pb_wallcat);
        layoutManager = new GridLayoutManager(this, 3);
        // In VIP mode, GridSpanSizeLookup decides how many of the three columns each position
        // takes; otherwise every item takes one.
        if (AppConstants.isVipMode)
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup());
        recyclerView = findViewById(R.id.rv_wall_by_cat);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip a
        // relayout of itself on each change.
        recyclerView.setHasFixedSize(true);

        if (uiHelper.isNetworkAvailable()) {
            wallpaperTask = new DataLoadTask(new WallpaperByCatListener(this, 1));
            wallpaperTask.execute(new String[]{AppConstants.baseUrl + AppConstants.catIdQuery + categoryId});
        } else {
            // Locals copy the fields for the offline read below.
            WallpaperDatabase databaseHelper = this.databaseHelper;
            String categoryId = this.categoryId;

            ArrayList array = new ArrayList();
            // Quotes are doubled so the id stays inside the SQL string literal
            Cursor catLikeCursor = databaseHelper.query("select * from 'catlist' where cid = '" + String.valueOf(categoryId).replace("'", "''") + "'");

            if (catLikeCursor != null && catLikeCursor.getCount() > 0) {
                catLikeCursor.moveToFirst();
                // Rows become items in cursor order. With no rows the list stays empty and the
                // grid shows nothing.
                for (int i = 0; i < catLikeCursor.getCount(); i++) {
                    String pid = catLikeCursor.getString(catLikeCursor.getColumnIndex("pid"));
                    String cid = catLikeCursor.getString(catLikeCursor.getColumnIndex("cid"));
                    String cname = catLikeCursor.getString(catLikeCursor.getColumnIndex("cname"));
                    String img = catLikeCursor.getString(catLikeCursor.getColumnIndex("img"));
                    String img_thumb = catLikeCursor.getString(catLikeCursor.getColumnIndex("img_thumb"));
                    String views = catLikeCursor.getString(catLikeCursor.getColumnIndex("views"));
                    String total_rate = catLikeCursor.getString(catLikeCursor.getColumnIndex("total_rate"));
                    String avg_rate = catLikeCursor.getString(catLikeCursor.getColumnIndex("avg_rate"));
                    String total_download = catLikeCursor.getString(catLikeCursor.getColumnIndex("total_download"));
                    String tags = catLikeCursor.getString(catLikeCursor.getColumnIndex("tags"));
                    // itemvip must parse as an integer; Integer.parseInt throws on null or
                    // non-numeric text, and onCreate then fails.
                    int itemvip = Integer.parseInt(catLikeCursor.getString(catLikeCursor.getColumnIndex("itemvip")));

                    WallpaperItem item = new WallpaperItem(pid, cid, cname, img, img_thumb, views, total_rate, avg_rate, total_download, tags,itemvip);
                    array.add(item);
                    catLikeCursor.moveToNext();
                }
                catLikeCursor.close();
            } else if (catLikeCursor != null) {
                catLikeCursor.close();
            }

            wallpapers = array;
            setupAdapter();
            // INVISIBLE hides the bar but keeps its space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a fresh adapter on each call, so any change to the wallpapers field shows the next
     * time this runs.
     */
    public final void setupAdapter() {
        // The adapter being replaced takes its banner with it.
        if (adapter != null && adapter.adView != null) {
            adapter.adView.destroy();
        }
        adapter = new WallpaperAdapter(this, wallpapers, new WallpaperByCatListener(this,2));
        AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
        // First-only means rows fade in the first time they appear, not again when scrolled back
        // into view; each fade takes 500 ms with an overshoot tension of 0.5.
        animationAdapter.setFirstOnly(true);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        recyclerView.setAdapter(animationAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the grid on each resume, and setupAdapter destroys the previous adapter's
        // banner first.
        if(wallpapers != null ){
            setupAdapter();
        }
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
    public final void onDestroy() {
        super.onDestroy();
        // The banner is destroyed and the reference cleared, so a later destroy through this
        // adapter is skipped.
        if (adapter != null) {
            BaseAdView adView = adapter.adView;
            if (adView != null) {
                adView.destroy();
                adapter.adView = null;
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

}
