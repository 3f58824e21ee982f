/*
 * One listener serves CategoryWallpaperFragment in several roles: item taps, ad completion, load
 * start and load results. The callbackType given at construction picks the branch. Type 3 treats a
 * tap as a wallpaper in items and checks its premium status, while other types route the tap as a
 * category tap through an interstitial. Type 1 loads append to items and rebuild the main adapter;
 * other load types append to pendingItems and put a category adapter, with its own type 4
 * callback, on secondRecyclerView. In onAdFinished, the tag "reward" opens the wallpaper, and any
 * other tag opens a gif search for the pendingItems entry at that position.
 */
package app.screens;

import android.os.Build;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import ads.GifCategoryAdapter;
import listener.AdFlowListener;
import listeners.DataLoadListener;
import listener.AdapterItemClickListener;
import app.listener.ResultListener;
import model.GifCategoryItem;
import model.GifItem;
import model.HistoryEntry;
import app.ads.AdManager;
import app.ads.AppConstants;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import java.util.ArrayList;

public final class SearchCallback implements AdFlowListener, ResultListener, DataLoadListener, AdapterItemClickListener {
    /**
     * Chooses the branch in every method; one instance may be registered under several of the
     * interfaces it implements.
     */
    public final int callbackType;
    public final CategoryWallpaperFragment fragment;

    public SearchCallback(CategoryWallpaperFragment categoryWallpaperFragment, int i) {
        this.callbackType = i;
        this.fragment = categoryWallpaperFragment;
    }

    @Override
    public final void onItemClick(int i) {
        int type = this.callbackType;
        CategoryWallpaperFragment categoryWallpaperFragment = this.fragment;
        switch (type) {
            case 3:
                launchResultWallpaper(categoryWallpaperFragment, i);
                return;
            default:
                // A category tap goes through the interstitial with tag "cats". Its result arrives
                // in onAdFinished with a tag other than "reward".
                categoryWallpaperFragment.helper.showAdWithProgress(i, "cats", true, true, AppConstants.isOffline);
                return;
        }
    }

    private static void launchResultWallpaper(CategoryWallpaperFragment fragment, int position) {
        // The premium flag, id and URL go into loadedCount, titleText and subtitleText;
        // onAdFinished reads titleText and subtitleText after the reward, so they must be set
        // before the dialog opens.
        fragment.loadedCount = ((GifItem) fragment.items.get(position)).premium;
        fragment.titleText = ((GifItem) fragment.items.get(position)).id;
        fragment.subtitleText = ((GifItem) fragment.items.get(position)).imageUrl;
        boolean isUnlocked = AdManager.containsPair(fragment.titleText, fragment.subtitleText);
        // Example: premium 0 always opens directly, and premium 1 also opens directly once its
        // id/URL pair is known; only premium 1 with an unknown pair shows the reward dialog.
        if (fragment.loadedCount != 1 || isUnlocked) {
            CategoryWallpaperFragment.openWallpaperDetails(fragment, position);
        } else {
            fragment.helper.showRewardDialog(position, "reward");
        }
    }

    @Override
    public final void onStart() {
        int i = this.callbackType;
        CategoryWallpaperFragment categoryWallpaperFragment = this.fragment;
        switch (i) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    categoryWallpaperFragment.getActivity().isInMultiWindowMode();
                    return;
                }
                return;
            case 1:
                // The spinner shows only when items is still empty; once items holds entries, its
                // visibility is left unchanged.
                if (categoryWallpaperFragment.items.size() == 0) {
                    categoryWallpaperFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                categoryWallpaperFragment.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onDataLoaded(boolean success, ArrayList arrayList) {
        int i = this.callbackType;
        CategoryWallpaperFragment categoryWallpaperFragment = this.fragment;
        switch (i) {
            case 1:
                // The spinner is hidden before the result is checked, so it also clears after a
                // failure.
                categoryWallpaperFragment.progressBar.setVisibility(View.INVISIBLE);
                // A failure and an empty result both show the empty state. A successful result is
                // appended, not swapped in, so repeated loads add up.
                if (success && arrayList.size() > 0) {
                    categoryWallpaperFragment.items.addAll(arrayList);
                    categoryWallpaperFragment.setEmptyState(false);
                    categoryWallpaperFragment.setupAdapter();
                    return;
                }
                categoryWallpaperFragment.setEmptyState(true);
                return;
            default:
                categoryWallpaperFragment.progressBar.setVisibility(View.INVISIBLE);
                if (success && arrayList.size() > 0) {
                    categoryWallpaperFragment.pendingItems.addAll(arrayList);
                    categoryWallpaperFragment.setEmptyState(false);
                    categoryWallpaperFragment.getActivity();
                    // Category entries get a type 4 callback, which falls into onItemClick's
                    // default branch and so goes through the interstitial.
                    GifCategoryAdapter categoryAdapter2 = new GifCategoryAdapter(categoryWallpaperFragment.pendingItems, new SearchCallback(categoryWallpaperFragment, 4));
                    AnimationAdapter animItems = new AlphaInAnimationAdapter(categoryAdapter2);
                    animItems.setFirstOnly(true);
                    animItems.setDuration(500);
                    animItems.setInterpolator(new OvershootInterpolator(.9f));
                    categoryWallpaperFragment.secondRecyclerView.setAdapter(animItems);
                    return;
                }
                categoryWallpaperFragment.setEmptyState(true);
                return;
        }
    }

    @Override
    public final void onAdFinished(int i, String str) {
        // Any tag other than "reward" indexes pendingItems, so position i must come from the
        // category list.
        if (!str.equals("reward")) {
            CategoryWallpaperFragment categoryWallpaperFragment = this.fragment;
            AppConstants.searchKeyword = ((GifCategoryItem) categoryWallpaperFragment.pendingItems.get(i)).keyword;
            AppConstants.currentTitle = ((GifCategoryItem) categoryWallpaperFragment.pendingItems.get(i)).name;
            categoryWallpaperFragment.helper.openActivityByKey("search_gif");
        } else if (AppConstants.isDownloading) {
            CategoryWallpaperFragment categoryWallpaperFragment = this.fragment;
            AppConstants.wallpaperList.add(new HistoryEntry(categoryWallpaperFragment.titleText, categoryWallpaperFragment.subtitleText));
            CategoryWallpaperFragment.openWallpaperDetails(categoryWallpaperFragment, i);
        } else {
            CategoryWallpaperFragment categoryWallpaperFragment = this.fragment;
            CategoryWallpaperFragment.openWallpaperDetails(categoryWallpaperFragment, i);
        }
    }
}
