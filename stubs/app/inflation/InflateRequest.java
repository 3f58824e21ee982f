// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateRequest {
    public final String name;
    public final Context context;
    public final AttributeSet attrs;
    public final View parent;
    public final FallbackViewCreator fallbackViewCreator;

    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator) {
        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    public InflateRequest(String name, Context context, AttributeSet attrs, FallbackViewCreator fallbackViewCreator) {
        this(name, context, attrs, null, fallbackViewCreator);
    }
}
