/*
 * Plain LayoutInflater.Factory counterpart of BaseFactory2: the delegate is wrapped in a kind-1
 * FactoryAdapter, and each onCreateView sends an InflateRequest through InflationEngine. The
 * request is built without a parent, since the three-argument Factory callback has none.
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

public final class LegacyFactoryAdapter implements LayoutInflater.Factory {
    public final FactoryAdapter adapter;

    public LegacyFactoryAdapter(LayoutInflater.Factory delegate) {
        Intrinsics.checkNotNullParameter(delegate, "factory");
        this.adapter = new FactoryAdapter(delegate);
    }

    @Override // android.view.LayoutInflater.Factory
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        InflationRegistry.Companion.getClass();
        return InflationEngine.get().inflate(new InflateRequest(name, context, attrs, this.adapter)).view;
    }
}
