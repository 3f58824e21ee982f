// Stand-in for a renamed library internal: a view layout step.
package layouts;

import android.view.View;
import android.widget.FrameLayout;

public interface ViewLayouter {
    void layout(View view, FrameLayout container);
}
