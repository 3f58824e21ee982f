package app.gallery;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import handlers.KeyHandler;

public final class KeyListenerAdapter implements KeyHandler {
    public final int kind;
    public final KeyEvent.Callback target;

    public KeyListenerAdapter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Kind 1 turns the target pager to the selected tab's page. Kind 0 (GIFActivity) does
        // nothing the tree shows.
        if (this.kind == 1) {
            ((ViewPager) this.target).setCurrentItem(tab.getPosition());
        }
    }
}
