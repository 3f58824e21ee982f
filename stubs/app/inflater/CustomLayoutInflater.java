// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater (its LayoutInflater).
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class CustomLayoutInflater extends LayoutInflater {
    public static final List CLASS_PREFIXES = Arrays.asList("android.widget.", "android.webkit.");

    protected CustomLayoutInflater(LayoutInflater original, Context newContext) {
        super(original, newContext);
    }

    /**
     * A view class that LayoutInflater cannot find gives null here, not the ClassNotFoundException
     * its onCreateView throws.
     */
    public static View superOnCreateView(CustomLayoutInflater inflater, String name, AttributeSet attrs) {
        try {
            return inflater.onCreateView(name, attrs);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static View superOnCreateViewWithParent(CustomLayoutInflater inflater, View parent, String name, AttributeSet attrs) {
        try {
            return inflater.onCreateView(parent, name, attrs);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
