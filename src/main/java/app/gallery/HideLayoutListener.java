/*
 * Hides the given RelativeLayout on any click; GONE also frees its layout space, and this listener
 * never shows it again.
 */
package app.gallery;

import android.view.View;
import android.widget.RelativeLayout;

public final class HideLayoutListener implements View.OnClickListener {
    public final RelativeLayout layout;

    public HideLayoutListener(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.setVisibility(View.GONE);
    }
}
