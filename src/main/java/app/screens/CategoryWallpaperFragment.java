/*
 * Shows one GIF tab as a three-column grid loaded by DataLoadTask, with the pos argument choosing
 * the query: 0 uses latestGifQuery, 1 mostViewedGifQuery, 2 mostRatedGifQuery. onCreateView reads
 * pos into position, wires AdManager and the views, and when online builds that tab's URL,
 * appending &nogifcat unless AppConstants.showGifCategories is set; offline it shows the empty
 * state. onResume rebuilds the adapter from items, destroying the previous adapter's banner first,
 * and onDestroyView releases the banner too. openWallpaperDetails copies items into
 * AppConstants.cachedItems and starts GIFsDetailsActivity with the position.
 */
package app.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import app.async.DataLoadTask;
import ads.GifsAdapter;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.google.android.gms.ads.BaseAdView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class CategoryWallpaperFragment extends Fragment {
    public String subtitleText;
    public AdManager helper;
    public GridLayoutManager mGridLayoutManager;
    public View noItemView;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RecyclerView secondRecyclerView;
    public String titleText;
    public View rootView;
    public int loadedCount = 0;
    public GifsAdapter adapter;
    public ArrayList items;
    public ArrayList pendingItems;
    /**
     * Tab index from the pos argument; stays 0 when no arguments were given.
     */
    public int position;

    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /**
     * Static so a callback holding the fragment can call it; the intent carries only the position.
     */
    public static void openWallpaperDetails(CategoryWallpaperFragment fragment, int position) {
        fragment.getClass();
        Intent intent = new Intent(fragment.getActivity(), GIFsDetailsActivity.class);
        intent.putExtra("pos", position);
        ArrayList cachedItems = AppConstants.cachedItems;
        // The shared list is cleared first so entries from an earlier screen don't sit ahead of
        // these items and shift what pos points to.
        cachedItems.clear();
        cachedItems.addAll(fragment.items);
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
    }

    /**
     * true shows the no-item layout and hides the list, false does the reverse.
     */
    public final void setEmptyState(boolean z) {
        if (z) {
            this.noItemView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.noItemView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void setupAdapter() {
        // The adapter being replaced takes its banner with it.
        if (this.adapter != null && this.adapter.adView != null) {
            this.adapter.adView.destroy();
        }
        // Each call builds a fresh GifsAdapter over the current items with a mode-3
        // SearchCallback.
        this.adapter = new GifsAdapter(getActivity(), this.items, new SearchCallback(this, 3));
        AlphaInAnimationAdapter alphaAnimationAdapter = new AlphaInAnimationAdapter(this.adapter);
        // Same fade-in settings as the category list: first appearance only, 500 ms, overshoot
        // 0.9.
        alphaAnimationAdapter.setFirstOnly(true);
        alphaAnimationAdapter.setDuration(500);
        alphaAnimationAdapter.setInterpolator(new OvershootInterpolator(0.9f));
        this.recyclerView.setAdapter(alphaAnimationAdapter);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        MainActivity.atHomeScreen = false;
        if (getArguments() != null) {
            // Without arguments position keeps its value, 0 on a new fragment, so tab 0 loads.
            this.position = getArguments().getInt("pos");
        }
        this.helper = new AdManager(getActivity(), new SearchCallback(this, 0));
        new WallpaperDatabase(getActivity());
        this.items = new ArrayList();
        this.pendingItems = new ArrayList();
        this.noItemView = this.rootView.findViewById(R.id.lyt_no_item);
        this.progressBar = this.rootView.findViewById(R.id.pb_wall);
        new GridLayoutManager(getActivity(), 1);
        // Three columns; in VIP mode GifTabSpanSizeLookup makes every tenth item span all three.
        this.mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        if (AppConstants.isVipMode) {
            this.mGridLayoutManager.setSpanSizeLookup(new GifTabSpanSizeLookup());
        }
        // secondRecyclerView and recyclerView are looked up by the same id, so both refer to one
        // RecyclerView.
        this.secondRecyclerView = this.rootView.findViewById(R.id.rv_wall);
        this.secondRecyclerView.setHasFixedSize(true);
        this.recyclerView = this.rootView.findViewById(R.id.rv_wall);
        this.recyclerView.setHasFixedSize(true);
        if (this.helper.isNetworkAvailable()) {
            AsyncTask dataLoadTask = new DataLoadTask(new SearchCallback(this, 1));
            StringBuilder latestBuilder = new StringBuilder().append(AppConstants.baseUrl);
            String latestGifQuery = AppConstants.latestGifQuery;
            // Each query yields two URLs, baseUrl plus the query and the same with &nogifcat
            // appended. Example: tab 1 with showGifCategories false sends baseUrl +
            // mostViewedGifQuery + "&nogifcat".
            String latestUrlNoCategories = latestBuilder.append(latestGifQuery).append("&nogifcat").toString();
            String latestUrl = new StringBuilder().append(AppConstants.baseUrl).append(latestGifQuery).toString();
            String mostViewedGifQuery = AppConstants.mostViewedGifQuery;
            String mostViewedUrl = AppConstants.baseUrl + mostViewedGifQuery;
            String mostViewedUrlNoCategories = AppConstants.baseUrl + mostViewedGifQuery + "&nogifcat";
            String mostRatedGifQuery = AppConstants.mostRatedGifQuery;
            String mostRatedUrl = AppConstants.baseUrl + mostRatedGifQuery;
            String mostRatedUrlNoCategories = AppConstants.baseUrl + mostRatedGifQuery + "&nogifcat";
            int tab = this.position;
            // Only tabs 0 to 2 get a layout manager and a load; any other position gets neither.
            if (tab == 0) {
                this.recyclerView.setLayoutManager(this.mGridLayoutManager);
                dataLoadTask.execute(new String[]{AppConstants.showGifCategories ? latestUrl : latestUrlNoCategories});
            } else if (tab == 1) {
                this.recyclerView.setLayoutManager(this.mGridLayoutManager);
                dataLoadTask.execute(new String[]{AppConstants.showGifCategories ? mostViewedUrl : mostViewedUrlNoCategories});
            } else if (tab == 2) {
                this.recyclerView.setLayoutManager(this.mGridLayoutManager);
                dataLoadTask.execute(new String[]{AppConstants.showGifCategories ? mostRatedUrl : mostRatedUrlNoCategories});
            }
        } else {
            // Offline nothing is fetched, so the empty state is shown and the progress bar is
            // hidden (INVISIBLE, which keeps its space).
            setEmptyState(true);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Destroying the banner and clearing the reference keeps the ad from outliving the view,
        // and a later setupAdapter then finds no adView to destroy.
        GifsAdapter gifsAdapter = this.adapter;
        if (gifsAdapter != null) {
            BaseAdView adView = gifsAdapter.adView;
            if (adView != null) {
                adView.destroy();
                gifsAdapter.adView = null;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (this.position == 0) {
        }
        // Skips the rebuild until onCreateView has created items.
        if (this.items != null) {
            setupAdapter();
        }
    }
}
