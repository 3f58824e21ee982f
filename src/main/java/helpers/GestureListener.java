package helpers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.app.Wallpaper4K.Utils.ClickableViewPager;

/**
 * Gesture listener of a ClickableViewPager: a confirmed single tap is reported as handled.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ClickableViewPager pager;

    public GestureListener(ClickableViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }
}
