package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.internal.ads.er1;

import app.inflation.InflateRequest;
import app.inflation.InflationEngine;
import app.inflation.InflationRegistry;

/**
 * Sends every inflated tag through the inflation engine, with a FactoryAdapter over the wrapped
 * Factory2 as the fallback.
 */
public class BaseFactory2 implements LayoutInflater.Factory2 {
    public final FactoryAdapter adapter;

    public BaseFactory2(LayoutInflater.Factory2 factory2) {
        er1.k(factory2, "factory2");
        this.adapter = new FactoryAdapter(factory2);
    }

    @Override // android.view.LayoutInflater.Factory2
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        er1.k(name, "name");
        er1.k(context, "context");
        InflationRegistry.Companion.getClass();
        return InflationEngine.get().inflate(new InflateRequest(name, context, attrs, parent, this.adapter)).view;
    }

    @Override // android.view.LayoutInflater.Factory
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        er1.k(name, "name");
        er1.k(context, "context");
        return onCreateView(null, name, context, attrs);
    }
}
