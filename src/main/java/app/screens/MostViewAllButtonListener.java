package app.screens;

import android.content.Intent;
import android.view.View;

import com.app.gallery.wallpaper.Activity.GIFActivity;

/**
 * "See all" button of the most viewed row: opens the GIF gallery on its most viewed tab ("pos" 1).
 */
public final class MostViewAllButtonListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MostViewAllButtonListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), GIFActivity.class);
        intent.putExtra("pos", 1);
        HomeFragment.safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this.fragment, intent);
    }
}
