/*
 * Supplies the fragments for a tabbed pager. kind is set once in the constructor and decides both
 * the page count and which fragment each index builds, so getCount and getItem must change
 * together.
 */
package app.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.screens.FavoriteListFragment;
import app.screens.FavoritesFragment;
import app.screens.WallpaperFragment;

/**
 * Kind 0 has two pages: favourite GIFs, then favourite wallpapers. Any other kind has three WallpaperFragment pages, each told its index
 * through "pos".
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int kind;

    public TabPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.kind = i;
    }

    @Override
    public final int getCount() {
        // Kind 0 has two pages and every other value has three, matching the indices getItem
        // handles.
        switch (this.kind) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        Bundle bundle;
        switch (this.kind) {
            case 0:
                if (i == 0) {
                }
                if (i == 1) {
                    fragment = new FavoritesFragment();
                    bundle = new Bundle();
                    bundle.putInt("pos", i);
                    fragment.setArguments(bundle);
                    break;
                }
                // Within the count this is reached only for index 0, and FavoriteListFragment gets
                // its index through newInstance instead of a Bundle.
                fragment = FavoriteListFragment.newInstance(i);
                break;
            default:
                // Example: index 2 gives a WallpaperFragment whose arguments hold pos 2.
                fragment = new WallpaperFragment();
                bundle = new Bundle();
                bundle.putInt("pos", i);
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }
}
