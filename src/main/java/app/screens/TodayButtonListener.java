/*
 * Starts the "today" ad flow at position 0, and HomeItemCallback.onAdFinished opens featuredList
 * at that position.
 */
package app.screens;

import android.view.View;

public final class TodayButtonListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public TodayButtonListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.adManager.showAdWithProgress(0, "today", true, false, false);
    }
}
