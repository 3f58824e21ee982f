package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ads.GestureTouchListener;

/**
 * Gesture listener for GestureTouchListener (kind 1): a single tap up is reported as handled, so
 * the detector tells the touch listener that an item was tapped. Scrolls and flings are not.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTouchListener owner;
    public final int kind;

    public GestureListener(GestureTouchListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
