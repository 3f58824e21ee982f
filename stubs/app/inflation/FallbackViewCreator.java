// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface FallbackViewCreator {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
