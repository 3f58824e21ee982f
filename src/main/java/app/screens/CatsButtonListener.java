/*
 * Starts the "cats" ad flow on HomeFragment's AdManager, and HomeItemCallback.onAdFinished swaps
 * in CategoriesFragment for that tag.
 */
package app.screens;

import android.view.View;

public final class CatsButtonListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CatsButtonListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.adManager.showAdWithProgress(0, "cats", true, true, true);
    }
}
