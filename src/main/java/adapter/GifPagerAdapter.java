package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.screens.CategoryWallpaperFragment;

/**
 * The three GIF tabs of GIFActivity: each page is a CategoryWallpaperFragment told its index
 * through "pos" (0 latest, 1 most viewed, 2 most rated).
 */
public final class GifPagerAdapter extends FragmentPagerAdapter {

    public GifPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment = new CategoryWallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", i);
        fragment.setArguments(bundle);
        return fragment;
    }
}
