/*
 * Shows the favorites stored in WallpaperDatabase as a three-column GIF grid. onCreateView loads
 * every GIF from the database into favorites, hides the progress bar, adds banner views only with
 * more than five favorites outside VIP mode, and builds the adapter. onResume reloads the list
 * from the database each time, so database changes show up on return. setupAdapter replaces the
 * adapter, destroying the old banner first, and shows the no-item layout with a waiting message
 * when the list is empty. FavoriteCallback handles taps and reward results, keeping wallpaperId
 * and wallpaperName on the fragment between the two.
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

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import ads.GifsAdapter;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.google.android.gms.ads.BaseAdView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class FavoriteListFragment extends Fragment {
    public GifsAdapter adapter;
    public GridLayoutManager layoutManager;
    public View noItemView;
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Holds the premium flag of the last tapped favorite, set by FavoriteCallback, not a list
     * position.
     */
    public int position = 0;
    public ArrayList favorites;
    public WallpaperDatabase database;
    public AdManager helper;
    public TextView emptyText;
    public String wallpaperId;
    public String wallpaperName;

    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /**
     * onCreateView calls getArguments() without a null check, so create the fragment through this
     * method.
     */
    public static FavoriteListFragment newInstance(int position) {
        FavoriteListFragment favoriteListFragment = new FavoriteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        favoriteListFragment.setArguments(bundle);
        return favoriteListFragment;
    }

    public static void openFavoriteDetails(FavoriteListFragment fragment, int position) {
        fragment.getClass();
        Intent intent = new Intent(fragment.getActivity(), GIFsDetailsActivity.class);
        intent.putExtra("pos", position);
        ArrayList cachedItems = AppConstants.cachedItems;
        cachedItems.clear();
        // The shared list is cleared first so entries from an earlier screen don't shift what pos
        // points to.
        cachedItems.addAll(fragment.favorites);
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
    }

    public final void setupAdapter() {
        // The adapter being replaced takes its banner with it.
        if (this.adapter != null && this.adapter.adView != null) {
            this.adapter.adView.destroy();
        }
        this.adapter = new GifsAdapter(getActivity(), this.favorites, new FavoriteCallback(this));
        AlphaInAnimationAdapter alphaAnimationAdapter = new AlphaInAnimationAdapter(this.adapter);
        alphaAnimationAdapter.setFirstOnly(true);
        alphaAnimationAdapter.setDuration(500);
        alphaAnimationAdapter.setInterpolator(new OvershootInterpolator(0.9f));
        this.recyclerView.setAdapter(alphaAnimationAdapter);
        // An empty list swaps the grid for the no-item layout and sets its text each time.
        if (this.favorites.size() == 0) {
            this.noItemView.setVisibility(View.VISIBLE);
            this.emptyText.setText("Waiting for Favorite Image.");
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.noItemView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        MainActivity.atHomeScreen = false;
        // Throws NullPointerException when no arguments were set; the value read is not kept.
        getArguments().getInt("pos");
        this.helper = new AdManager(getActivity(), new FavoriteCallback(this));
        this.database = new WallpaperDatabase(getActivity());
        this.favorites = new ArrayList();
        // Loaded synchronously, before any view is configured.
        this.favorites.addAll(this.database.getAllGifs());
        View findViewById = this.rootView.findViewById(R.id.lyt_no_item);
        this.noItemView = findViewById;
        this.emptyText = findViewById.findViewById(R.id.tv_no_data);
        ((ProgressBar) this.rootView.findViewById(R.id.pb_wall)).setVisibility(View.GONE);
        // Example: six favorites outside VIP mode add the banner views; five or fewer don't.
        if (this.favorites.size() > 5 && !AppConstants.isVipMode) {
            this.helper.setupAdViews(this.rootView);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.layoutManager = gridLayoutManager;
        if (AppConstants.isVipMode) {
            // In VIP mode every tenth item spans the full row.
            gridLayoutManager.setSpanSizeLookup(new FavoriteSpanSizeLookup());
        }
        RecyclerView recyclerView = this.rootView.findViewById(R.id.rv_wall);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setHasFixedSize(true);
        setupAdapter();
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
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
        // favorites is non-null once onCreateView has run, so the first resume repeats the load
        // just done there; a new list replaces the old one instead of clearing it.
        if (this.favorites != null) {
            ArrayList arrayList = new ArrayList();
            this.favorites = arrayList;
            arrayList.addAll(this.database.getAllGifs());
            setupAdapter();
        }
    }
}
