/*
 * Click listener that hides the given RelativeLayout when its view is tapped; nothing in this
 * class shows it again.
 */
package app.gallery;

import android.view.View;
import android.widget.RelativeLayout;

public final class GifHideLayoutListener implements View.OnClickListener {
    public final RelativeLayout layout;

    public GifHideLayoutListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // GONE, so the layout also stops taking space.
        this.layout.setVisibility(View.GONE);
    }

}
