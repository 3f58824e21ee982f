/*
 * Shows one wallpaper list in a three-column grid; category, read from the "pos" argument, picks
 * latest (0), most viewed (1) or top rated (2). Online, it runs DataLoadTask on the matching
 * query, and WallpaperCallback fills the list. Offline, it reads the 'latest' table, sorted by
 * nothing, by views or by rate. setupAdapter rebuilds the animated adapter over the wallpapers
 * list after each load and on each resume, destroying the previous adapter's adView. Opening an
 * item copies the list into AppConstants.recentItems, so that the position in the intent lines up.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.WallpaperAdapter;
import app.async.DataLoadTask;
import models.WallpaperItem;
import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;

import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import java.util.ArrayList;

public class WallpaperFragment extends Fragment {

    public GridLayoutManager gridLayoutManager;
    public WallpaperAdapter wallpaperAdapter;
    public AlphaInAnimationAdapter animatedAdapter;
    public ArrayList<WallpaperItem> wallpapers;

    public View emptyView;
    public WallpaperDatabase dbHelper;
    /**
     * category stays 0 when the fragment has no arguments, which selects the latest list.
     */
    public int category, itemPremium = 0;
    public DataLoadTask wallpaperTask;
    public AdManager adManager;
    public String itemUrl, itemKey;
    public RecyclerView wallpaperRecycler;
    public ProgressBar loadingProgress;

    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        MainActivity.atHomeScreen = false;

        Bundle bundle = getArguments();
        if(bundle != null) category = bundle.getInt("pos");

        adManager = new AdManager(getActivity(), new WallpaperCallback(this, 0));
        dbHelper = new WallpaperDatabase(getActivity());
        wallpapers = new ArrayList<>();
        emptyView = view.findViewById(R.id.lyt_no_item);
        loadingProgress = view.findViewById(R.id.pb_wall);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // In VIP mode the span lookup widens every tenth cell to the full row.
        if(AppConstants.isVipMode) {
            gridLayoutManager.setSpanSizeLookup(new WallpaperTabSpanSizeLookup());
        }
        wallpaperRecycler = view.findViewById(R.id.rv_wall);
        wallpaperRecycler.setHasFixedSize(true);
        wallpaperRecycler.setLayoutManager(gridLayoutManager);

        // A category outside 0 to 2 starts no task, so the list stays empty.
        if(adManager.isNetworkAvailable()) {

            wallpaperTask = new DataLoadTask(new WallpaperCallback(this, 1));
            if (category == 0) {
                String concatURl = AppConstants.baseUrl + AppConstants.latestQuery;
                wallpaperTask.execute(concatURl);
            } else if (category == 1) {
                String concatURl = AppConstants.baseUrl + AppConstants.mostViewedQuery;
                wallpaperTask.execute(concatURl);
            } else if (category == 2) {
                String concatURl = AppConstants.baseUrl + AppConstants.mostRatedUrlPath;
                wallpaperTask.execute(concatURl);
            }
        } else {
            // If app is offline
            if (category == 0) wallpapers = dbHelper.getWallpapersSorted("latest", "");
            else if (category == 1) wallpapers = dbHelper.getWallpapersSorted("latest", "views");
            else if (category == 2) wallpapers = dbHelper.getWallpapersSorted("latest", "rate");

            setupAdapter();

            // No callback runs on this path, so the spinner is hidden here directly.
            loadingProgress.setVisibility(View.INVISIBLE);

        }

        return view;
    }

    public final void setupAdapter() {
        // The adapter being replaced takes its banner with it.
        if (wallpaperAdapter != null && wallpaperAdapter.adView != null) {
            wallpaperAdapter.adView.destroy();
        }
        wallpaperAdapter = new WallpaperAdapter(getActivity(), wallpapers, new WallpaperCallback(this,2));
        animatedAdapter = new AlphaInAnimationAdapter(wallpaperAdapter);
        animatedAdapter.setFirstOnly(true);
        animatedAdapter.setDuration(500);
        animatedAdapter.setInterpolator(new OvershootInterpolator(.9f));
        wallpaperRecycler.setAdapter(animatedAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the adapter on each resume while a list exists.
        if(wallpapers!= null) setupAdapter();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if(wallpaperAdapter != null && wallpaperAdapter.adView != null){
            wallpaperAdapter.adView.destroy();
            // Nulled so that a later setupAdapter on this adapter does not destroy the same banner
            // a second time.
            wallpaperAdapter.adView = null;
        }

    }

    public static void openWallpaperDetails(WallpaperFragment fragment, int position) {
        Intent intent = new Intent(fragment.getActivity(), WallPaperDetailsActivity.class);
        intent.putExtra("pos", position);
        // Clearing before copying makes "pos" index the same item in recentItems as in wallpapers.
        AppConstants.recentItems.clear();
        AppConstants.recentItems.addAll(fragment.wallpapers);
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
    }

    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
