/*
 * Shows a list of GIF categories loaded from AppConstants.baseUrl plus gifCatListQuery.
 * onCreateView finds the views and creates an AdManager and a WallpaperAsyncTask, each given a
 * CategoryCallbacks in a different mode. It then starts the task with that URL, and that callback
 * later fills categories and sets the adapter. The options menu passes submitted searches to
 * SearchQueryListener and sends three items to AdManager keys.
 */
package app.screens;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.async.WallpaperAsyncTask;
import app.ads.AdManager;
import app.ads.AppConstants;

import java.util.ArrayList;

/**
 * CategoryCallbacks and SearchQueryListener read and write these public fields directly, so those
 * classes can use them only after onCreateView has assigned them.
 */
public class CategoriesFragment extends Fragment {
    public AdManager helper;
    public ProgressBar progressBar;
    public WallpaperAsyncTask loadTask;
    /**
     * Raw list of GifCategoryItem that CategoryCallbacks indexes with adapter positions, so its
     * order must match the adapter's.
     */
    public ArrayList categories;
    public RecyclerView recyclerView;
    public View emptyLayout;
    public SearchView.OnQueryTextListener searchListener;

    public CategoriesFragment() {
        // Built here so it exists before onCreateOptionsMenu attaches it.
        this.searchListener = new SearchQueryListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        if (AppConstants.isPremiumEnabled) {
            MainActivity.atHomeScreen = false;
        } else {
            MainActivity.atHomeScreen = true;
        }
        this.emptyLayout = inflate.findViewById(R.id.lyt_no_item);
        this.progressBar = inflate.findViewById(R.id.pb_wall);
        // In mode 0, onStart shows nothing and onAdFinished handles the "cats" tag.
        this.helper = new AdManager(getActivity(), new CategoryCallbacks(this, 0));
        this.categories = new ArrayList();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        this.recyclerView = inflate.findViewById(R.id.rv_wall);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // In mode 1, onStart shows the progress bar and onDataLoaded fills categories.
        this.loadTask = new WallpaperAsyncTask(getActivity(), new CategoryCallbacks(this, 1));
        // This is plain concatenation, with no separator inserted between the two parts.
        String str = AppConstants.baseUrl + AppConstants.gifCatListQuery;
        this.loadTask.execute(new String[]{str});
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Uses two columns when helper reports landscape and one otherwise, the same single column
        // onCreateView starts with.
        GridLayoutManager gridLayoutManager = this.helper.isLandscape() ? new GridLayoutManager(getActivity(), 2) : new GridLayoutManager(getActivity(), 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The search action hands submitted text to searchListener.
        menuInflater.inflate(R.menu.menu_search, menu);
        ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setOnQueryTextListener(this.searchListener);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_rate) {
            this.helper.openActivityByKey("rateapp");
            return true;
        } else if (itemId == R.id.nav_fav) {
            this.helper.openActivityByKey("favorite");
            return true;
        } else if (itemId != R.id.nav_shareapp) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            this.helper.openActivityByKey("shareapp");
            return true;
        }
    }
}
