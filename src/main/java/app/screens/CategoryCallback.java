/*
 * Serves CategoryListFragment in three roles chosen by mode: the fragment hands mode 0 to
 * AdManager, mode 1 to WallpaperAsyncTask and mode 2 to GestureTouchListener. onAdFinished maps
 * the tapped adapter row back to the fragment's categories by id and starts WallpaperByCatActivity
 * with that category's id and name. onStart in mode 0 only queries multi-window mode on API 24 and
 * up; every other mode shows the progress bar.
 */
package app.screens;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;
import com.safedk.android.utils.Logger;

import listener.AdFlowListener;
import app.dispatch.CategoryItem;

public final class CategoryCallback implements AdFlowListener {
    public final int mode;
    public final CategoryListFragment fragment;

    public CategoryCallback(CategoryListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Logs the call, then starts the activity; a null intent returns early and never reaches
     * startActivity.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    @Override // app.listeners.AdFlowListener
    public final void onAdFinished(int position, String tag) {
        CategoryListFragment fragment = this.fragment;
        // The id comes from the adapter's row and is matched against fragment.categories below.
        String categoryId = ((CategoryItem) fragment.adapter.items.get(position)).id;
        // index stays 0 when no id matches, so an unmatched tap opens the first category. Example:
        // categories with ids a, b, c and a tapped id b give index 1.
        int index = 0;
        for (int i = 0; i < fragment.categories.size(); i++) {
            if (categoryId.equals(((CategoryItem) fragment.categories.get(i)).id)) {
                index = i;
                break;
            }
        }
        Intent intent = new Intent(fragment.getActivity(), WallpaperByCatActivity.class);
        intent.putExtra("cid", ((CategoryItem) fragment.categories.get(index)).id);
        intent.putExtra("cname", ((CategoryItem) fragment.categories.get(index)).name);
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
    }

    @Override // app.listeners.AdFlowListener
    public final void onStart() {
        switch (this.mode) {
            case 0:
                // isInMultiWindowMode exists from API 24; its result is discarded.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.fragment.getActivity().isInMultiWindowMode();
                    return;
                }
                return;
            default:
                // Modes 1 and 2 both land here.
                this.fragment.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
