/*
 * Adapts either a LayoutInflater.Factory2 or a plain LayoutInflater.Factory to the
 * FallbackViewCreator interface. The constructor used fixes kind, 0 for Factory2 and 1 for
 * Factory, and onCreateView switches on it: kind 0 casts back to Factory2 and passes the parent
 * along, any other kind calls the three-argument Factory method and drops the parent.
 */
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.inflation.FallbackViewCreator;

public class FactoryAdapter implements FallbackViewCreator {
    public final int kind;
    public final LayoutInflater.Factory factory;

    public FactoryAdapter(LayoutInflater.Factory2 factory2) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(factory2, "factory2");
        this.factory = factory2;
    }

    public FactoryAdapter(LayoutInflater.Factory factory) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    @Override // app.inflation.FallbackViewCreator
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(context, "context");
                // The cast holds because kind 0 is set only by the Factory2 constructor, which
                // stores a Factory2.
                return ((LayoutInflater.Factory2) this.factory).onCreateView(view, name, context, attrs);
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(context, "context");
                return this.factory.onCreateView(name, context, attrs);
        }
    }
}
