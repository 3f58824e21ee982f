/*
 * Click listener that cycles the GIF details screen's bottom sheet through expanded, hidden and
 * collapsed states. The pager adapter makes one for each page's GIF view, and it reaches the sheet
 * through that adapter.
 */
package app.gallery;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class GifBottomSheetToggleListener implements View.OnClickListener {
    public final GifDetailsPagerAdapter owner;

    public GifBottomSheetToggleListener(GifDetailsPagerAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // The sheet is read from the activity on every click rather than kept, so the activity's
        // current bottomSheet is always the one toggled.
        BottomSheetBehavior bottomSheet = this.owner.activity.bottomSheet;
        // Expanded goes to hidden, collapsed to expanded, hidden to collapsed; dragging or
        // settling is left alone.
        int state = bottomSheet.getState();
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            if (state != BottomSheetBehavior.STATE_COLLAPSED) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
