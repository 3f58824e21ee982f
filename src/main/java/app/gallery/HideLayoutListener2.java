package app.gallery;

import android.view.View;
import android.widget.RelativeLayout;

public final class HideLayoutListener2 implements View.OnClickListener {
    public final RelativeLayout layout;

    public HideLayoutListener2(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // 8 is View.GONE, so the layout also stops taking space.
        this.layout.setVisibility(8);
    }

}
