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

        // Only states 3, 4 and 5 are acted on; any other state, such as mid-drag or settling,
        // leaves the sheet as it is.
        if (currentState == 3) {
            behavior.setState(5);
        } else if (currentState == 4) {
            behavior.setState(3);
        } else if (currentState == 5) {
            behavior.setState(4);
        }
    }

    /**
     * Holds the adapter, so the activity and its sheet are read at click time.
     */
    public BottomSheetToggleListener(WallpaperPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
