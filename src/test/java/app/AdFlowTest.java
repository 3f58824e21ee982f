/*
 * Robolectric tests of app flows around ads and list taps, each run against AppTestBase's local
 * API replacement. Each test sets the static AppConstants flags it needs before acting, because
 * those flags are global and shared between tests. The ad-row test resets two of them in a finally
 * block, so later tests start with those flags off.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ads.GifsAdapter;
import ads.ImageWallAdapter;

import app.ads.AppConstants;
import app.screens.CategoriesFragment;
import app.screens.HomeFragment;
import app.screens.HomeItemCallback;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import models.WallpaperItem;

import java.util.ArrayList;

import org.junit.Test;

public class AdFlowTest extends AppTestBase {

    /** With interstitials on, the home categories button goes through an ad that never fills. */
    @Test
    public void unfilledInterstitialStillReachesTheCategories() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        // The flags are set after launch, so they shape the button press and not the startup that
        // launch has already run.
        AppConstants.interstitialAdEnabled = true;
        AppConstants.isDebug = false;
        AppConstants.isSaved = false;
        AppConstants.isFirstRun = true;
        AppConstants.gridSpan = 1;
        main.findViewById(R.id.button_goto_cat).performClick();
        // waitFor idles the main looper until frame_layout holds CategoriesFragment, and fails
        // after 15 seconds if the ad path never moves on.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CategoriesFragment);
        assertEquals(main.getString(R.string.menu_gifs), MainActivity.toolbar.getTitle().toString());
    }

    /** The wallpaper row callbacks hand their own list to the detail screen (it was null). */
    @Test
    public void wallpaperRowTapOpensTheDetailOnThatList() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        WallpaperItem wallpaper = new WallpaperItem("7", "1", "Nature", "u", "t", "1", "0", "0", "0", "", 0);
        // The list is cleared first, so position 0 is this wallpaper and not a row loaded from the
        // server.
        home.mostViewList.clear();
        home.mostViewList.add(wallpaper);
        new HomeItemCallback(home, 2).onItemClick(0);
        Intent next = nextStarted();
        assertEquals(WallPaperDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The size check and the reference comparison require recentItems to hold exactly the
        // tapped object and nothing else.
        assertTrue(AppConstants.recentItems.size() == 1 && AppConstants.recentItems.get(0) == wallpaper);
    }

    /** Recycling an older ad row leaves alone the shared banner that a newer row now shows. */
    @Test
    public void recyclingAnOlderAdRowKeepsTheBannerOfANewerOne() {
        // These static flags are set for the ad rows under test; isVipMode and isShowingAd are
        // reset afterwards because AppConstants outlives each test.
        AppConstants.isVipMode = true;
        AppConstants.isSaved = false;
        AppConstants.isShowingAd = true;
        try {
            GifsAdapter gifs = new GifsAdapter(context(), new ArrayList(), null);
            // assertSame requires the shared adView to still sit in the newer row's container
            // after the older row was recycled.
            assertSame(bindTwoAdRowsAndRecycleTheOlder(gifs), gifs.adView.getParent());
            ImageWallAdapter walls = new ImageWallAdapter(context(), new ArrayList(), null);
            assertSame(bindTwoAdRowsAndRecycleTheOlder(walls), walls.adView.getParent());
        } finally {
            AppConstants.isVipMode = false;
            AppConstants.isShowingAd = false;
        }
    }

    /** Binds ad rows 9 and 19, recycles row 9 and gives row 19's ad container. */
    private static ViewGroup bindTwoAdRowsAndRecycleTheOlder(RecyclerView.Adapter adapter) {
        FrameLayout parent = new FrameLayout(context());
        RecyclerView.ViewHolder older = adapter.onCreateViewHolder(parent, 1);
        RecyclerView.ViewHolder newer = adapter.onCreateViewHolder(parent, 1);
        // The rows are bound in this order, so row 19 takes the shared banner before row 9 is
        // recycled.
        adapter.onBindViewHolder(older, 9);
        adapter.onBindViewHolder(newer, 19);
        adapter.onViewRecycled(older);
        return newer.itemView.findViewById(R.id.adView);
    }
}
