// Stand-in for the material header behavior fling state (renamed); an AppBarLayout.Behavior so the fling end can use its public snap.
package scrolling;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollState extends AppBarLayout.Behavior {
    public OverScroller scroller;

    public void onScroll(CoordinatorLayout parent, View view, int offset) {
        setTopAndBottomOffset(offset);
    }
}
