/*
 * Shows GIF search results for AppConstants.searchKeyword in a three-column grid. onCreate builds
 * the screen and loads a banner unless VIP mode is on. When online it starts a DataLoadTask whose
 * results come back through GifSearchListener mode 1; offline it shows the no-item view instead.
 * The shared items list is wrapped in a new GifsAdapter on every onResume. openDetails copies that
 * list into AppConstants.cachedItems so GIFsDetailsActivity can read it together with the "pos"
 * extra.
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

import ads.GifsAdapter;

import app.async.DataLoadTask;

import locale.LocaleHelper;

import app.gallery.GifSearchListener;
import app.gallery.GifGridSpanLookup;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import app.ads.AppConstants;
import app.ads.AdManager;

public class SearchGIFActivity extends AppCompatActivity {

    /**
     * Results go to the details screen through a static list rather than the intent. cachedItems
     * is cleared first so it holds exactly this activity's items, and "pos" indexes into it; for
     * example, pos 4 is the fifth GIF in the grid.
     */
    static public void openDetails(SearchGIFActivity sGifAct, int pos) {
        Intent intent = new Intent(sGifAct, GIFsDetailsActivity.class);
        intent.putExtra("pos", pos    );
        AppConstants.cachedItems.clear();
        AppConstants.cachedItems.addAll(sGifAct.items);
        startActivitySafely(sGifAct, intent);
    }

    
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public GifsAdapter gifAdapter;
    public AdManager helper;
    public DataLoadTask fetchTask;
    public String query;
    public String queryExtra;

    public int offset = 0;
    /**
     * Raw result list, created empty in onCreate before onResume first runs; setupAdapter and
     * openDetails both read this same list.
     */
    public ArrayList items;

    public View noItemView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_by_cat);
        // Listener mode 0 goes to AdManager, mode 1 to the fetch task and mode 2 to the adapter,
        // each wrapping this activity.
        helper = new AdManager(this, new GifSearchListener(this, 0));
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
        progressBar = findViewById(R.id.pb_wallcat);

        items = new ArrayList();

        // Only in VIP mode do span sizes come from GifGridSpanLookup; otherwise the default lookup
        // gives each cell one of the 3 columns.
        layoutManager = new GridLayoutManager(this, 3);
        if (AppConstants.isVipMode) {
            layoutManager.setSpanSizeLookup(new GifGridSpanLookup());
        }

        recyclerView = findViewById(R.id.rv_wall_by_cat);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        // Runs after noItemView, progressBar and recyclerView are found, because the offline
        // branch uses all three through showEmptyState.
        if (helper.isNetworkAvailable()) {
            fetchTask = new DataLoadTask(new GifSearchListener(this, 1));
            // Both values are percent-encoded, so "good night" is sent as "good%20night".
            // currentTitle (the picked category's name, empty after a text search) is appended as
            // gcat_id.
            String query = AppConstants.baseUrl + AppConstants.gifSearchQuery + Uri.encode(AppConstants.searchKeyword) + "&gcat_id=" + Uri.encode(AppConstants.currentTitle);
            fetchTask.execute(query);
        } else {
            // With no fetch started, the grid is replaced by the no-item view and the spinner is
            // hidden.
            showEmptyState(true);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the current adapter's banner is released; the field is set to null so a later check
        // treats it as gone.
        if (gifAdapter != null && gifAdapter.adView != null) {
            gifAdapter.adView.destroy();
            gifAdapter.adView = null;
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
        // The context is wrapped before any resource lookup, so layouts and strings in this
        // activity resolve through LocaleHelper's context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * Keeps exactly one of the two views shown: true makes the no-item view visible and removes
     * the grid from layout (GONE), false does the reverse.
     */
    public final void showEmptyState(boolean show) {
        if (show) {
            noItemView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noItemView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_noads, menu);

        MenuItem item_rate = menu.findItem(R.id.nav_rate);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back; rate, share and favorite are passed to AdManager by string key, and
        // any other item goes to the superclass.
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

        // This also runs on first show, since onResume follows onCreate, so the grid gets an
        // adapter even before results arrive; items is already non-null by then.
        if (items != null) {
            setupAdapter();
        }
    }

    public final void setupAdapter() {
        // The adapter being replaced takes its banner with it.
        if (gifAdapter != null && gifAdapter.adView != null) {
            gifAdapter.adView.destroy();
        }
        // Each call builds a fresh adapter over the same items list rather than a copy.
        gifAdapter = new GifsAdapter(this, items, new GifSearchListener(this, 2));

        AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(gifAdapter);
        // Each position fades in only the first time it appears, over 500 ms, with a slight
        // overshoot (tension 0.9).
        animationAdapter.setFirstOnly(true);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.9f));

        recyclerView.setAdapter(animationAdapter);
    }

}
