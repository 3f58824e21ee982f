/*
 * Checks the home screen of the main activity against the test server: the contents and order of
 * its latest, most-viewed, rated and featured rows, what a tap on a GIF starts, the reward step in
 * front of a premium GIF, the favourite button of today's GIF, the buttons that lead elsewhere and
 * the empty text of a row with no items. home() starts the app through SplashJobTest.startApp and
 * waits for the content to show, and tap scrolls a row to a position before clicking it and
 * returns the intent started, if any. The tests compare the fragment's lists with
 * AppConstants.cachedItems, the list a detail screen pages through.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.screens.CategoriesFragment;
import app.screens.HomeFragment;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.gallery.wallpaper.Activity.GIFActivity;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import model.GifItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeJobTest extends AppTestBase {
    /**
     * Set by home() so later steps can reach the activity's fragment manager and strings.
     */
    private MainActivity main;

    /** Starts the app and waits until the home screen shows its rows. */
    private HomeFragment home() {
        main = launch(MainActivity.class, SplashJobTest.startApp());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Polling the content layout's visibility keeps tests from reading rows before they are
        // shown.
        waitFor(() -> home.contentLayout.getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Maps row items to their ids; each item must be a GifItem or the cast fails.
     */
    private static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((GifItem) item).id);
        }
        return ids;
    }

    /** Taps the GIF at position of a home row and returns the screen it opens, if any. */
    private static Intent tap(RecyclerView row, int position) {
        // Scrolling first makes a view holder exist for a position off screen; the result is null
        // when the tap started nothing, as for a locked premium GIF.
        row.scrollToPosition(position);
        waitFor(() -> row.findViewHolderForAdapterPosition(position) != null);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_home_latest).performClick();
        return nextStarted();
    }

    @Test
    public void rowsComeFromTheServerAndATapOpensThatGif() throws Exception {
        HomeFragment home = home();
        // Each row keeps the server's order for its query; the rated adapter shows all four rated
        // items.
        assertEquals(List.of("9", "3", "7", "5", "2", "6", "8", "4", "1"), ids(home.latestList));
        assertEquals(List.of("6", "4", "1", "5", "8", "2", "7", "3", "9"), ids(home.mostViewList));
        assertEquals(List.of("1", "6", "4", "8"), ids(home.ratedList));
        assertEquals(4, home.ratedRecycler.getAdapter().getItemCount());
        assertEquals(1, home.featuredList.size());
        assertEquals(View.GONE, home.emptyLatestText.getVisibility());

        // Tapping copies the tapped row's list into AppConstants.cachedItems, so the detail screen
        // pages through that row and opens at position 2, GIF 1.
        Intent detail = tap(home.mostViewRecycler, 2);
        assertEquals(GIFsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ids(home.mostViewList), ids(AppConstants.cachedItems));
        GIFsDetailsActivity details = launch(GIFsDetailsActivity.class, detail);
        assertEquals(2, details.viewPager.getCurrentItem());
        assertEquals("1", details.wallpaperId);

        // Lets pending async tasks finish so today's GIF is bound before it is tapped.
        finishAsyncTasks();
        home.todayGif.performClick();
        detail = nextStarted();
        // Today's GIF opens position 0 of the featured list, which then replaces the cached items.
        assertEquals(0, detail.getIntExtra("pos", -1));
        assertEquals(ids(home.featuredList), ids(AppConstants.cachedItems));
    }

    @Test
    public void premiumGifAsksForTheRewardThenOpensAndStaysUnlockedOnceRecorded() {
        HomeFragment home = home();
        AppConstants.wallpaperList.clear();
        // AppConstants fields are static and outlive this test, so the flag is reset in finally
        // for the tests that follow.
        AppConstants.isDownloading = true;
        try {
            GifItem premium = (GifItem) home.latestList.get(1);
            assertEquals(1, premium.premium);
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            // A premium GIF starts nothing on tap; it shows its VIP badge and a new reward dialog
            // instead.
            assertNull(tap(home.latestRecycler, 1));
            assertEquals(View.VISIBLE, home.latestRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivVIP).getVisibility());
            AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
            // Compared by identity with the dialog present before the tap, so an older dialog
            // cannot pass.
            assertTrue(reward != before && reward.isShowing());
            reward.findViewById(androidx.core.R.id.dialog_button).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = nextStarted()) != null);
            assertEquals(1, next[0].getIntExtra("pos", -1));
            assertEquals(ids(home.latestList), ids(AppConstants.cachedItems));
            // After the reward, AdManager holds the GIF's id and image URL as a pair.
            assertTrue(AdManager.containsPair(premium.id, premium.imageUrl));

            // Once recorded, the same tap opens the details directly and no new dialog appears,
            // since the latest dialog is still the reward one.
            assertEquals(GIFsDetailsActivity.class.getName(), tap(home.latestRecycler, 1).getComponent().getClassName());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() == reward);
        } finally {
            AppConstants.isDownloading = false;
        }
    }

    @Test
    public void likeButtonOfTodaysGifAddsAndRemovesTheFavourite() {
        HomeFragment home = home();
        String id = ((GifItem) home.featuredList.get(0)).id;
        View like = home.getView().findViewById(R.id.button_today_fav);
        like.performClick();
        assertTrue(new WallpaperDatabase(context()).isGifFav(id));
        like.performClick();
        assertFalse(new WallpaperDatabase(context()).isGifFav(id));
    }

    @Test
    public void buttonsOpenTheGifTabsTheCategoriesAndThe4kScreen() {
        HomeFragment home = home();
        int[] buttons = {R.id.button_latest_all, R.id.button_mostview_all, R.id.button_rated_all};
        Intent tabs = null;
        // The three see-all buttons open the GIF tabs screen with pos 0, 1 and 2 in button order;
        // the last intent is launched to show the pager opens on that tab.
        for (int i = 0; i < 3; i++) {
            home.getView().findViewById(buttons[i]).performClick();
            tabs = nextStarted();
            assertEquals(GIFActivity.class.getName(), tabs.getComponent().getClassName());
            assertEquals(i, tabs.getIntExtra("pos", -1));
        }
        GIFActivity gifs = launch(GIFActivity.class, tabs);
        assertEquals(2, ((ViewPager) gifs.findViewById(R.id.container_gifs)).getCurrentItem());

        home.getView().findViewById(R.id.button_goto_wall).performClick();
        assertEquals(Activity4KWallpaper.class.getName(), nextStarted().getComponent().getClassName());

        home.getView().findViewById(R.id.button_goto_cat).performClick();
        // Categories replaces the home fragment in the same frame; the swap is awaited because it
        // is not immediate.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CategoriesFragment);
        assertEquals(main.getString(R.string.menu_gifs), MainActivity.toolbar.getTitle().toString());
    }

    @Test
    public void anEmptyRowShowsItsEmptyText() {
        // Clearing the server's ratings leaves the rated row empty while the other rows still get
        // items.
        server.clearRatings();
        HomeFragment home = home();
        assertEquals(View.VISIBLE, home.emptyRatedText.getVisibility());
        assertEquals(View.GONE, home.ratedRecycler.getVisibility());
        assertEquals(main.getString(R.string.no_items), ((TextView) home.emptyRatedText).getText().toString());
        assertEquals(View.VISIBLE, home.latestRecycler.getVisibility());
        assertEquals(View.GONE, home.emptyMostViewText.getVisibility());
    }
}
