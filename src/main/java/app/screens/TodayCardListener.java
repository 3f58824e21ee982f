/*
 * Starts the same "today" ad flow at position 0, and HomeItemCallback.onAdFinished opens
 * featuredList from there.
 */
package app.screens;

import android.view.View;

public final class TodayCardListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public TodayCardListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.adManager.showAdWithProgress(0, "today", true, false, false);
    }
}
