/*
 * A ViewPager that sends every touch through a GestureTouchListener, which passes events to a
 * GestureDetector driven by a GestureListener holding this pager.
 */
package com.app.Wallpaper4K.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;

import androidx.viewpager.widget.ViewPager;

import helpers.GestureListener;
import helpers.GestureTouchListener;
import helpers.OnItemClickListener;

public class ClickableViewPager extends ViewPager {

    public static final int defaultPosition = 0;

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Built after super() so that getContext() is already set; only the touch listener keeps a
        // reference to it.
        final GestureDetector tapGestureDetector = new GestureDetector(getContext(), new GestureListener(this));
        setOnTouchListener(new GestureTouchListener(this, tapGestureDetector));
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
    }

}
