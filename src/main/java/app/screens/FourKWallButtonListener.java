/*
 * Starts the "4kwall" ad flow on HomeFragment's AdManager, passing AppConstants.isOffline last,
 * and HomeItemCallback.onAdFinished opens "act_4kwall" for that tag.
 */
package app.screens;

import android.view.View;

import app.ads.AppConstants;

public final class FourKWallButtonListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FourKWallButtonListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.adManager.showAdWithProgress(0, "4kwall", true, true, AppConstants.isOffline);
    }
}
