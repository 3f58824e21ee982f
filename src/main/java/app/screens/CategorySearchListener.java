package app.screens;

import androidx.appcompat.widget.SearchView;

public final class CategorySearchListener implements SearchView.OnQueryTextListener {
    public final CategoryListFragment fragment;

    public CategorySearchListener(CategoryListFragment categoryListFragment) {
        this.fragment = categoryListFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        int initialValue = CategoryListFragment.INITIAL_VALUE;
        this.fragment.getClass();
        throw null;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Returning true marks the submit as handled, so SearchView takes no default action.
        return true;
    }
}
