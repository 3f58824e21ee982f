/*
 * Serves HomeFragment both as an AdManager callback and as the click handler for its lists, with
 * mode choosing the behavior. In onStart, modes 0 and 4 hide the content and show both progress
 * indicators. In onItemClick, modes 1 to 3 open wallpapers and 5, 6 and any other mode open GIFs,
 * each from the latest, most-viewed or rated list. onAdFinished switches on the tag of the
 * finished flow: list tags open GIF details at position i, "cats" swaps in CategoriesFragment and
 * "4kwall" opens another activity.
 */
package app.screens;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import listener.AdFlowListener;
import listener.AdapterItemClickListener;
import model.HistoryEntry;
import app.ads.AppConstants;

import java.util.ArrayList;

public final class HomeItemCallback implements AdapterItemClickListener, AdFlowListener {
    public final HomeFragment fragment;
    /**
     * onStart tests 0 and 4 and onItemClick tests 1, 2, 3, 5 and 6, while any other value takes
     * each switch's default.
     */
    public final int mode;

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                // Content is hidden while both progress indicators show.
                this.fragment.contentLayout.setVisibility(View.GONE);
                this.fragment.loadingProgress.setVisibility(View.VISIBLE);
                this.fragment.todayProgress.setVisibility(View.VISIBLE);
                return;
            case 4:
                this.fragment.contentLayout.setVisibility(View.GONE);
                this.fragment.loadingProgress.setVisibility(View.VISIBLE);
                this.fragment.todayProgress.setVisibility(View.VISIBLE);
                return;
            default:
                if (Build.VERSION.SDK_INT >= 24) {
                    this.fragment.getActivity().isInMultiWindowMode();
                }
                return;
        }
    }

    @Override
    public final void onAdFinished(int i, String str) {
        ArrayList list;
        switch (str) {
            case "latest":
                // A history entry is added only while AppConstants.isDownloading is set, using the
                // fragment's itemKey and itemUrl as they stand when the ad finishes.
                if (AppConstants.isDownloading) {
                    AppConstants.wallpaperList.add(new HistoryEntry(this.fragment.itemKey, this.fragment.itemUrl));
                }
                list = this.fragment.latestList;
                break;
            case "viewed":
                if (AppConstants.isDownloading) {
                    AppConstants.wallpaperList.add(new HistoryEntry(this.fragment.itemKey, this.fragment.itemUrl));
                }
                list = this.fragment.mostViewList;
                break;
            case "cats":
                // Leaves the home state, then replaces the content of frame_layout with a new
                // CategoriesFragment tagged with the menu_gifs string, which also becomes the
                // toolbar title.
                MainActivity.atHomeScreen = false;
                CategoriesFragment categoriesFragment = new CategoriesFragment();
                String string = this.fragment.getResources().getString(R.string.menu_gifs);
                FragmentTransaction beginTransaction = this.fragment.fragmentManager.beginTransaction();
                beginTransaction.setTransition(4097);
                beginTransaction.replace(R.id.frame_layout, categoriesFragment, string);
                beginTransaction.commit();
                MainActivity.toolbar.setTitle(this.fragment.getResources().getString(R.string.menu_gifs));
                return;
            case "rated":
                if (AppConstants.isDownloading) {
                    AppConstants.wallpaperList.add(new HistoryEntry(this.fragment.itemKey, this.fragment.itemUrl));
                }
                list = this.fragment.ratedList;
                break;
            // Unlike the other list tags, "today" adds no history entry.
            case "today":
                list = this.fragment.featuredList;
                break;
            case "4kwall":
                this.fragment.adManager.openActivityByKey("act_4kwall");
                return;
            default:
                return;
        }
        // Reached only from the four list tags, with i as the position given to the ad flow,
        // indexing the chosen list.
        this.fragment.openGifDetails(list, i);
    }

    @Override
    public final void onItemClick(int i) {
        switch (this.mode) {
            case 1:
                HomeFragment.openWallpaper(this.fragment, "latest", i, this.fragment.latestList);
                return;
            case 2:
                HomeFragment.openWallpaper(this.fragment, "viewed", i, this.fragment.mostViewList);
                return;
            case 3:
                HomeFragment.openWallpaper(this.fragment, "rated", i, this.fragment.ratedList);
                return;
            case 5:
                HomeFragment.openGif(this.fragment, "latest", i, this.fragment.latestList);
                return;
            case 6:
                HomeFragment.openGif(this.fragment, "viewed", i, this.fragment.mostViewList);
                return;
            // Mode 7 and any other unmatched value, including 0 and 4, open a GIF from ratedList.
            default:
                HomeFragment.openGif(this.fragment, "rated", i, this.fragment.ratedList);
                return;
        }
    }

    public HomeItemCallback(HomeFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}
