package helpers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.app.Wallpaper4K.Utils.ClickableViewPager;

/**
 * Touch listener of a ClickableViewPager: every touch is fed to the pager's GestureDetector.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final ClickableViewPager pager;
    public final GestureDetector detector;

    public GestureTouchListener(ClickableViewPager pager, GestureDetector detector) {
        this.pager = pager;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.detector.onTouchEvent(event);
        // false, so the pager still gets the touch and can be swiped.
        return false;
    }
}
