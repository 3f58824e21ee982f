package app.screens;

import androidx.appcompat.widget.SearchView;

import app.ads.AppConstants;

public final class CategorySearchListener implements SearchView.OnQueryTextListener {
    public final CategoryListFragment fragment;

    public CategorySearchListener(CategoryListFragment categoryListFragment) {
        this.fragment = categoryListFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        this.fragment.getClass();
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // The submitted text is the keyword the wallpaper search screen reads. Returning true marks
        // the submit as handled, so SearchView takes no default action.
        AppConstants.searchKeyword = str;
        this.fragment.helper.openActivityByKey("search_wall");
        return true;
    }
}
