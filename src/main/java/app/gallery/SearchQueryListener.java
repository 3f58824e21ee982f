/*
 * Starts a GIF search on submit by saving the query in the shared AppConstants.searchKeyword and
 * passing the "search_gif" tag to the ad manager's showAdWithProgress.
 */
package app.gallery;

import androidx.appcompat.widget.SearchView;

import com.app.gallery.wallpaper.Activity.GIFActivity;

import app.ads.AppConstants;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    @Override
    public final boolean onQueryTextChange(String text) {
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        AppConstants.searchKeyword = query;
        // A text search is not limited to the last category opened.
        AppConstants.currentTitle = "";
        GIFActivity.adManager.showAdWithProgress(0, "search_gif", true, false, AppConstants.isLoaded);
        // Returning true marks the submit as handled, so the SearchView skips its default search
        // action.
        return true;
    }
}
