/*
 * Uses the same engine routing as BaseFactory2, but each request carries a GifCallback built from
 * the wrapped Factory2 and the CustomLayoutInflater instead of the inherited adapter. The
 * inherited three-argument onCreateView reaches this override with a null parent, so both entry
 * points send the GifCallback.
 */
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.inflation.InflateRequest;
import app.inflation.InflationEngine;
import app.inflation.InflationRegistry;

public final class InterceptingFactory2 extends BaseFactory2 {
    public final GifCallback factory;

    public InterceptingFactory2(LayoutInflater.Factory2 factory2, CustomLayoutInflater inflater) {
        super(factory2);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.factory = new GifCallback(factory2, inflater);
    }

    @Override // app.inflater.BaseFactory2, android.view.LayoutInflater.Factory2
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        InflationRegistry.Companion.getClass();
        return InflationEngine.get().inflate(new InflateRequest(name, context, attrs, parent, this.factory)).view;
    }
}
