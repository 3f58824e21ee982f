package app.gallery;

import android.view.View;

import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Toggles the bottom sheet state when the image view is clicked.
 * Cycles: expanded -> hidden, collapsed -> expanded, hidden -> collapsed.
 */
public final class BottomSheetToggleListener implements View.OnClickListener {
    public final WallpaperPagerAdapter adapter;

    @Override
    public final void onClick(View view) {
        WallPaperDetailsActivity activity = adapter.activity;
        BottomSheetBehavior behavior = activity.bottomSheetBehavior;

        int currentState = behavior.getState();

        // Only expanded, collapsed and hidden are acted on; any other state, such as mid-drag or
        // settling, leaves the sheet as it is.
        if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (currentState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Holds the adapter, so the activity and its sheet are read at click time.
     */
    public BottomSheetToggleListener(WallpaperPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
