/*
 * Lists favorite wallpapers read from WallpaperDatabase in a three-column grid, giving every tenth
 * position a full row in VIP mode. onCreateView loads the list and calls refreshAdapter, and
 * onResume reloads from the store and rebuilds the adapter, so favorites changed elsewhere show on
 * return. WallpaperClickListener acts both as the AdManager callback and as the adapter's click
 * handler. It records the clicked item in currentUrl, currentName and lockType and calls
 * openDetails, which copies items into AppConstants.recentItems and starts
 * WallPaperDetailsActivity with the position.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import ads.ImageWallAdapter;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import models.WallpaperItem;
import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;

import java.util.ArrayList;

public class FavoritesFragment extends Fragment {
    public AdManager adHelper;
    /**
     * WallpaperClickListener gives currentUrl the clicked item's id and currentName its imageUrl.
     */
    public String currentName;
    public String currentUrl;
    public WallpaperDatabase favoriteStore;
    public ImageWallAdapter adapter;
    public GridLayoutManager layoutManager;
    public ArrayList<WallpaperItem> items;
    /**
     * Holds the premium flag of the last clicked item; a value of 1 makes WallpaperClickListener
     * ask for a reward ad unless AdManager.containsPair already holds that item.
     */
    public int lockType = 0;
    public View rootView;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public View emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        MainActivity.atHomeScreen = false;
        getArguments().getInt("pos");
        adHelper = new AdManager(getActivity(), new WallpaperClickListener(this));
        favoriteStore = new WallpaperDatabase(getActivity());
        items = new ArrayList<>();
        // Filled before the views are set up, since the banner check below depends on its size.
        items.addAll(favoriteStore.getWallpapersSorted("fav", ""));
        emptyLayout = rootView.findViewById(R.id.lyt_no_item);
        emptyText = emptyLayout.findViewById(R.id.tv_no_data);
        ProgressBar progressBar = rootView.findViewById(R.id.pb_wall);
        progressBar.setVisibility(View.GONE);
        // Banner views are set up only for more than five favorites outside VIP mode, so six items
        // get them and five do not.
        if (items.size() > 5 && !AppConstants.isVipMode) {
            adHelper.setupAdViews(rootView);
        }
        layoutManager = new GridLayoutManager(getActivity(), 3);
        if (AppConstants.isVipMode) {
            // Positions 9, 19, 29 and so on span all three columns.
            layoutManager.setSpanSizeLookup(new FavoriteWallSpanSizeLookup());
        }
        recyclerView = rootView.findViewById(R.id.rv_wall);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        refreshAdapter();
        return rootView;
    }

    /**
     * Rebuilds the adapter over the current items on each call, so items must be assigned first,
     * and the empty layout replaces the grid when items is empty.
     */
    public final void refreshAdapter() {
        // The adapter being replaced takes its banner with it.
        if (adapter != null && adapter.adView != null) {
            adapter.adView.destroy();
        }
        adapter = new ImageWallAdapter(getActivity(), items,
                new WallpaperClickListener(this));
        AnimationAdapter wrapped = new AlphaInAnimationAdapter(adapter);
        wrapped.setFirstOnly(true);
        wrapped.setDuration(500);
        wrapped.setInterpolator(new OvershootInterpolator(0.9f));
        recyclerView.setAdapter(wrapped);
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("Waiting for Favorite Image.");
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field stops a later refreshAdapter from destroying the same banner again.
        if (adapter != null && adapter.adView != null) {
            adapter.adView.destroy();
            adapter.adView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // items is null only before onCreateView first runs, when favoriteStore does not exist yet
        // either.
        if (items != null) {
            // A fresh list, not a cleared one, is handed to the new adapter built in
            // refreshAdapter.
            items = new ArrayList<>();
            items.addAll(favoriteStore.getWallpapersSorted("fav", ""));
            refreshAdapter();
        }
    }

    public static void openDetails(FavoritesFragment f, int i) {
        Intent intent = new Intent(f.getActivity(), WallPaperDetailsActivity.class);
        intent.putExtra("pos", i);
        // Position i indexes f.items, which is copied into the shared recentItems list, so the
        // index also holds against that list.
        ArrayList<WallpaperItem> relatedList = AppConstants.recentItems;
        relatedList.clear();
        relatedList.addAll(f.items);
        startActivityLogged(f, intent);
    }

    // Logs the call through SafeDK before starting the activity
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged but starts nothing.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
