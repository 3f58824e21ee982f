/*
 * Turns a submitted search into AppConstants.searchKeyword and opens "search_gif" through the
 * fragment's AdManager, while typing alone does nothing.
 */
package app.screens;

import androidx.appcompat.widget.SearchView;

import app.ads.AppConstants;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CategoriesFragment fragment;

    @Override
    public final boolean onQueryTextChange(String str) {
        // False lets the SearchView apply its default handling to each text change.
        return false;
    }

    public SearchQueryListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        AppConstants.searchKeyword = str;
        // A text search is not limited to the last category opened.
        AppConstants.currentTitle = "";
        this.fragment.helper.openActivityByKey("search_gif");
        return true;
    }
}
