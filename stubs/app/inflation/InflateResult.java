// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateResult {
    public final View view;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }
}
