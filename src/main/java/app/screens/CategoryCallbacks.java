/*
 * Acts for CategoriesFragment in one of three roles chosen by mode: 0 for the AdManager ad flow, 1
 * for the WallpaperAsyncTask result and 2 for clicks in the category adapter. Every role works on
 * the fragment's public fields directly. A successful result fills categories and installs a
 * GifCategoryAdapter with a mode-2 instance. A click starts the "cats" ad, and onAdFinished for
 * that tag stores the category's keyword and name in AppConstants before opening "search_gif".
 */
package app.screens;

import android.os.Build;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import ads.GifCategoryAdapter;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import listener.AdFlowListener;
import listeners.DataLoadListener;
import listener.AdapterItemClickListener;
import model.GifCategoryItem;
import app.ads.AppConstants;

import java.util.ArrayList;

public final class CategoryCallbacks implements AdFlowListener, DataLoadListener, AdapterItemClickListener {
    public final CategoriesFragment fragment;
    /**
     * Only onStart branches on this, and the other methods behave the same in every mode.
     */
    public final int mode;

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    this.fragment.getActivity().isInMultiWindowMode();
                }
                return;
            default:
                // Any mode other than 0 shows the progress bar.
                this.fragment.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onDataLoaded(boolean success, ArrayList list) {
        // The bar is hidden whatever the result.
        this.fragment.progressBar.setVisibility(View.INVISIBLE);
        // With success false the list is never read, so it may be null then, and a successful but
        // empty list also shows the empty layout.
        if (success && list.size() > 0) {
            // Appends to the existing list rather than replacing it.
            this.fragment.categories.addAll(list);
            this.fragment.emptyLayout.setVisibility(View.GONE);
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.getActivity();
            GifCategoryAdapter categoriesAdapter = new GifCategoryAdapter(
                    this.fragment.categories, new CategoryCallbacks(this.fragment, 2));
            AnimationAdapter wrapped = new AlphaInAnimationAdapter(categoriesAdapter);
            // The fade-in runs only the first time each item appears, over 500 ms with an
            // overshoot tension of 0.9.
            wrapped.setFirstOnly(true);
            wrapped.setDuration(500);
            wrapped.setInterpolator(new OvershootInterpolator(0.9f));
            this.fragment.recyclerView.setAdapter(wrapped);
        } else {
            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemClick(int i) {
        // Clicks go through the "cats" ad flow; onAdFinished then opens the search for that
        // category.
        this.fragment.helper.showAdWithProgress(i, "cats", true, true, AppConstants.isOffline);
    }

    public CategoryCallbacks(CategoriesFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onAdFinished(int i, String str) {
        switch (str) {
            case "cats":
                // i is the position passed to showAdWithProgress in onItemClick, an index into
                // this same categories list the adapter was built on.
                AppConstants.searchKeyword = ((GifCategoryItem) this.fragment.categories.get(i)).keyword;
                AppConstants.currentTitle = ((GifCategoryItem) this.fragment.categories.get(i)).name;
                this.fragment.helper.openActivityByKey("search_gif");
                return;
            default:
                return;
        }
    }
}
