package handlers;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the tabbed screens. Only a selection is acted on, so leaving or reselecting a
 * tab does nothing by default.
 */
public interface KeyHandler extends TabLayout.OnTabSelectedListener {

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
