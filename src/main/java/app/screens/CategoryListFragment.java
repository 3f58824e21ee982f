/*
 * Shows the wallpaper categories in a RecyclerView and opens a category's wallpapers when one is
 * tapped. onCreateView wires AdManager, the database and the views, then either starts a
 * WallpaperAsyncTask on the category URL when online or reads table cat from WallpaperDatabase and
 * calls showCategories at once. showCategories needs categories, recyclerView and emptyText
 * already set, and switches between the list and the empty text. onConfigurationChanged picks two
 * columns in landscape and one otherwise, and onOptionsItemSelected maps favorite, rate and share
 * item ids to AdManager.openActivityByKey keys.
 */
package app.screens;

import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.GestureTouchListener;
import app.ads.WallpaperDatabase;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import app.async.WallpaperAsyncTask;
import app.dispatch.CategoryItem;
import ads.CategoryAdapter;

import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.util.ArrayList;

public class CategoryListFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public CategoryAdapter adapter;
    /**
     * Holds CategoryItem entries; CategoryCallback.onAdFinished matches ids against it and reads
     * the chosen entry by index.
     */
    public ArrayList categories;
    public AdManager helper;
    public RecyclerView recyclerView;
    public WallpaperDatabase database;
    public WallpaperAsyncTask loadTask;
    public ProgressBar progressBar;
    public TextView emptyText;

    public CategoryListFragment() {
        new CategorySearchListener(this);
    }

    public final void showCategories() {
        // A new adapter is built on every call, so the RecyclerView always reflects the current
        // categories list.
        this.adapter = new CategoryAdapter(this.categories);
        AlphaInAnimationAdapter alphaAnimationAdapter = new AlphaInAnimationAdapter(this.adapter);
        // First-only fades each row in only on its first appearance, over 500 ms with an overshoot
        // tension of 0.9.
        alphaAnimationAdapter.setFirstOnly(true);
        alphaAnimationAdapter.setDuration(500);
        alphaAnimationAdapter.setInterpolator(new OvershootInterpolator(0.9f));
        this.recyclerView.setAdapter(alphaAnimationAdapter);
        // An empty list hides the RecyclerView and shows the empty text instead.
        if (this.categories.size() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Example: rotating to landscape rebuilds the manager with span count 2. This relies on
        // helper and recyclerView set in onCreateView.
        GridLayoutManager gridLayoutManager = this.helper.isLandscape() ? new GridLayoutManager(getActivity(), 2) : new GridLayoutManager(getActivity(), 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_categories, container, false);
        if (AppConstants.isPremiumEnabled) {
            MainActivity.atHomeScreen = false;
        } else {
            MainActivity.atHomeScreen = true;
        }
        // AdManager gets a mode-0 callback, whose onAdFinished opens the tapped category's screen.
        this.helper = new AdManager(getActivity(), new CategoryCallback(this, 0));
        this.database = new WallpaperDatabase(getActivity());
        this.categories = new ArrayList();
        this.progressBar = inflate.findViewById(R.id.pb_cat);
        this.emptyText = inflate.findViewById(R.id.tv_empty_cat);
        // Starts with one column whatever the orientation; only a later configuration change picks
        // two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        this.recyclerView = inflate.findViewById(R.id.rv_cat);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // Online, the list is filled by WallpaperAsyncTask with a mode-1 callback, whose onStart
        // shows the progress bar; the URL is baseUrl followed by catListQuery.
        if (this.helper.isNetworkAvailable()) {
            this.loadTask = new WallpaperAsyncTask(getActivity(), new CategoryCallback(this, 1));
            String url = AppConstants.baseUrl + AppConstants.catListQuery;
            this.loadTask.execute(new String[]{url});
        } else {
            // Offline: read the cached categories from the local database
            WallpaperDatabase database = this.database;
            database.getClass();
            ArrayList allCategories = new ArrayList();
            Cursor cursor = database.query("select * from cat");
            // A null cursor or one with no rows leaves allCategories empty, which makes
            // showCategories show the empty text.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Rows are walked by count, and columns cid, cname, img and tot_wall fill each
                // CategoryItem in that order.
                for (int i = 0; i < cursor.getCount(); i++) {
                    String cid = cursor.getString(cursor.getColumnIndex("cid"));
                    String cname = cursor.getString(cursor.getColumnIndex("cname"));
                    String img = cursor.getString(cursor.getColumnIndex("img"));
                    String totWall = cursor.getString(cursor.getColumnIndex("tot_wall"));
                    allCategories.add(new CategoryItem(cid, cname, img, totWall));
                    cursor.moveToNext();
                }
                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }
            // The cached rows become the whole list before the adapter is built.
            this.categories = allCategories;
            showCategories();
            // Offline loading finishes synchronously here, so the progress bar is hidden at once.
            this.progressBar.setVisibility(View.GONE);
        }
        // Taps end in CategoryCallback.onAdFinished, which opens the tapped category's wallpaper
        // screen whatever the mode.
        this.recyclerView.addOnItemTouchListener(new GestureTouchListener(getActivity(), new CategoryCallback(this, 2)));
        // Without this the fragment's onCreateOptionsMenu isn't called.
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The wallpaper search field; a submitted text opens the search screen.
        SearchView searchView = new SearchView(getActivity());
        searchView.setOnQueryTextListener(new CategorySearchListener(this));
        // The item's title is the platform search_go string; it always shows in the action bar
        // with the SearchView as its action view.
        menu.add(android.R.string.search_go).setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each matched id returns true to mark the selection handled; any other id goes to the
        // superclass.
        int itemId = item.getItemId();
        if (itemId == R.id.nav_fav) {
            this.helper.openActivityByKey("favorite");
            return true;
        }
        if (itemId == R.id.nav_rate) {
            this.helper.openActivityByKey("rateapp");
            return true;
        }
        if (itemId != R.id.nav_shareapp) {
            return super.onOptionsItemSelected(item);
        }
        this.helper.openActivityByKey("shareapp");
        return true;
    }
}
