/*
 * Sends every view-creation callback from a LayoutInflater through the shared InflationEngine
 * instead of calling the wrapped factory directly. The wrapped Factory2 is packed once into a
 * FactoryAdapter held in adapter. Each four-argument onCreateView builds an InflateRequest
 * carrying that adapter, the name, context, attrs and parent, and returns the view from the
 * engine's result. The three-argument form forwards to the four-argument form with a null parent.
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

public class BaseFactory2 implements LayoutInflater.Factory2 {
    public final FactoryAdapter adapter;

    public BaseFactory2(LayoutInflater.Factory2 factory2) {
        Intrinsics.checkNotNullParameter(factory2, "factory2");
        this.adapter = new FactoryAdapter(factory2);
    }

    @Override // android.view.LayoutInflater.Factory2
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        InflationRegistry.Companion.getClass();
        // The result's view is returned as is, so a null there lets LayoutInflater go on to its
        // own view creation as it does for any factory that returns null.
        return InflationEngine.get().inflate(new InflateRequest(name, context, attrs, parent, this.adapter)).view;
    }

    @Override // android.view.LayoutInflater.Factory
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        // The call is virtual, so a subclass that overrides only the four-argument form
        // (InterceptingFactory2 does) also handles this entry point.
        return onCreateView(null, name, context, attrs);
    }
}
