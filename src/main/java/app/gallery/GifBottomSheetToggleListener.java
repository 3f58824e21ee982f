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
        BottomSheetBehavior bottomSheet = this.owner.activity.bottomSheet;
        // 3, 4 and 5 are BottomSheetBehavior's expanded, collapsed and hidden states. Expanded
        // goes to 5, collapsed to 3, hidden to 4; dragging or settling is left alone.
        int state = bottomSheet.getState();
        if (state != 3) {
            if (state != 4) {
                if (state == 5) {
                    bottomSheet.setState(4);
                }
            } else {
                bottomSheet.setState(3);
            }
        } else {
            bottomSheet.setState(5);
        }
    }
}
