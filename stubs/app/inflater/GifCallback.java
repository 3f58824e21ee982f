// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater (the fallback creator over a Factory2 and the inflater; not image.cache.GifCallback).
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.inflation.FallbackViewCreator;

public final class GifCallback implements FallbackViewCreator {
    public final LayoutInflater.Factory2 factory2;
    public final CustomLayoutInflater inflater;

    public GifCallback(LayoutInflater.Factory2 factory2, CustomLayoutInflater inflater) {
        this.factory2 = factory2;
        this.inflater = inflater;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = factory2.onCreateView(parent, name, context, attrs);
        return view != null ? view : CustomLayoutInflater.superOnCreateViewWithParent(inflater, parent, name, attrs);
    }
}
