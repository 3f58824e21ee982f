/*
 * Supplies last-resort view creation for a CustomLayoutInflater, with kind choosing between two
 * strategies. Kind 0 tries each entry of CustomLayoutInflater.CLASS_PREFIXES in order through
 * createView and returns the first non-null view, falling back to superOnCreateView without a
 * parent. Any other kind goes straight to superOnCreateViewWithParent with the given parent view.
 */
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.inflation.FallbackViewCreator;

public final class DefaultViewFactory implements FallbackViewCreator {
    public final int kind;
    public final CustomLayoutInflater inflater;

    public DefaultViewFactory(CustomLayoutInflater inflater, int kind) {
        this.kind = kind;
        // Both branches null-check and store the inflater the same way; kind only matters later in
        // onCreateView.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            this.inflater = inflater;
            return;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.inflater = inflater;
    }

    @Override // app.inflation.FallbackViewCreator
    public final View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(context, "context");
                CustomLayoutInflater customInflater = this.inflater;
                // Try each known class prefix until one of them yields a view
                Iterator it = CustomLayoutInflater.CLASS_PREFIXES.iterator();
                View view2 = null;
                while (it.hasNext()) {
                    String prefix = (String) it.next();
                    try {
                        // A ClassNotFoundException means the name doesn't resolve under this
                        // prefix; it is swallowed and the next prefix is tried.
                        view2 = customInflater.createView(name, prefix, attrs);
                    } catch (ClassNotFoundException ignored) {
                    }
                    if (view2 != null) {
                        return view2;
                    }
                }
                // Reached only when every prefix failed or the prefix list is empty, so view2 is
                // always null here and the superclass path is taken.
                return view2 == null ? CustomLayoutInflater.superOnCreateView(customInflater, name, attrs) : view2;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(context, "context");
                return CustomLayoutInflater.superOnCreateViewWithParent(this.inflater, view, name, attrs);
        }
    }
}
