/*
 * Covers the wallpaper tabs, the category list and grid, and wallpaper search, each first online
 * and then, where checked, offline from what the app cached. Helpers open screens through the
 * drawer menu, find tab fragments by their category field, map list items to ids or names, and tap
 * list cells with raw touch events. next asserts which activity was just started. The @Before
 * method resets two statics of AppConstants so each test starts with VIP mode off and an empty
 * wallpaper list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConstants;
import app.dispatch.CategoryItem;
import app.screens.CategoryListFragment;
import app.screens.WallpaperFragment;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.SearchWallActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallpaperActivity;
import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;
import com.google.android.material.navigation.NavigationView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.util.ArrayList;
import java.util.List;

import models.WallpaperItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class WallpapersJobTest extends AppTestBase {

    @Before
    public void plainGrid() {
        AppConstants.isVipMode = false;
        AppConstants.wallpaperList.clear();
    }

    private static void offline() {
        // Robolectric's ConnectivityManager shadow then reports no active network, which the
        // screens that follow treat as offline.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Runs the drawer item's action directly, as a tap on it would, without opening the drawer.
     */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    private static Intent next(Class<?> type) {
        Intent next = nextStarted();
        // With no started intent the call on next throws, so callers use it only where a start has
        // already happened.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((WallpaperItem) item).id);
        }
        return ids;
    }

    static WallpaperFragment tab(WallpaperActivity screen, int pos) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Every fragment is cast to WallpaperFragment, and tabs are matched by their category
            // field, not by page index.
            if (((WallpaperFragment) f).category == pos) {
                return (WallpaperFragment) f;
            }
        }
        // An AssertionError makes a missing tab fail the test like a failed assert.
        throw new AssertionError("no tab " + pos);
    }

    private static List<String> tabIds(WallpaperActivity screen, int pos) {
        WallpaperFragment tab = tab(screen, pos);
        // The adapter must show exactly the fragment's list, so the returned ids are also what the
        // grid holds.
        assertEquals(tab.wallpapers.size(), tab.wallpaperRecycler.getAdapter().getItemCount());
        return ids(tab.wallpapers);
    }

    private static void tap(RecyclerView list, int child) {
        View v = list.getChildAt(child);
        // The centre of the child, in the list's coordinates, which is where getLeft and getTop
        // are measured.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, make a tap delivered through the list's
        // touch handling rather than through performClick on the child.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tabsLoadInServerOrderOpenTheDetailAndReadTheCacheOffline() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        drawer(main, R.id.nav_wallpaper);
        WallpaperActivity screen = launch(WallpaperActivity.class, next(WallpaperActivity.class));
        // The three tabs load on their own, so the wait covers each one.
        waitFor(() -> tab(screen, 0).wallpapers.size() > 0 && tab(screen, 1).wallpapers.size() > 0 && tab(screen, 2).wallpapers.size() > 0);
        // Each tab shows the same nine wallpapers, in its own server order.
        assertEquals(List.of("6", "3", "8", "5", "7", "2", "9", "4", "1"), tabIds(screen, 0));
        assertEquals(List.of("4", "8", "2", "6", "1", "9", "3", "5", "7"), tabIds(screen, 1));
        assertEquals(List.of("4", "1", "8", "2", "6", "3", "5", "7", "9"), tabIds(screen, 2));

        // A free item opens the detail on that wallpaper; a premium one offers the unlock first.
        RecyclerView latest = tab(screen, 0).wallpaperRecycler;
        latest.getChildAt(0).findViewById(R.id.iv_wall).performClick();
        Intent[] detail = {next(WallPaperDetailsActivity.class)};
        // The detail intent carries pos, an index into AppConstants.recentItems, so the opened
        // wallpaper's id is read from there.
        assertEquals("6", AppConstants.recentItems.get(detail[0].getIntExtra("pos", -1)).id);
        latest.getChildAt(1).findViewById(R.id.iv_wall).performClick();
        // The second cell is wallpaper 3; while the dialog is up nothing may have started.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(nextStarted());
        // The unlock dialog's button has androidx.core's dialog_button id; the detail start is
        // then waited for.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(androidx.core.R.id.dialog_button).performClick();
        waitFor(() -> (detail[0] = nextStarted()) != null);
        assertEquals("3", AppConstants.recentItems.get(detail[0].getIntExtra("pos", -1)).id);

        // Offline the tabs read the cached 'latest' rows, each sorted its own way, once each.
        offline();
        // A new activity is launched so its tabs load again, now with no network.
        WallpaperActivity cached = launch(WallpaperActivity.class, new Intent(context(), WallpaperActivity.class));
        assertEquals(List.of("6", "3", "8", "5", "7", "2", "9", "4", "1"), tabIds(cached, 0));
        assertEquals(List.of("4", "8", "2", "6", "1", "9", "3", "5", "7"), tabIds(cached, 1));
        List<String> rates = new ArrayList<>();
        for (WallpaperItem w : tab(cached, 2).wallpapers) {
            rates.add(w.avgRate);
        }
        // Only the rates are compared, because the three 4.5s and the five 0s may tie in any
        // order.
        assertEquals(List.of("4.5", "4.5", "4.5", "3.0", "0", "0", "0", "0", "0"), rates);
    }

    private static CategoryListFragment categories(MainActivity main) {
        drawer(main, R.id.nav_category);
        // Running the main looper lets the drawer's fragment change complete before the frame is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (CategoryListFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((CategoryItem) item).name);
        }
        return names;
    }

    @Test
    public void categoryTapOpensItsWallpapersAndBothListsReadTheCacheOffline() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        CategoryListFragment list = categories(main);
        waitFor(() -> list.categories.size() > 0);
        assertEquals(List.of("Nature", "City", "Abstract", "Animals"), names(list.categories));
        // The touch tap needs laid-out rows, so it waits until all four are bound.
        waitFor(() -> list.recyclerView.getChildCount() == 4);
        // Row 1 is City, category 2, as the intent's extras then confirm.
        tap(list.recyclerView, 1);
        Intent byCat = next(WallpaperByCatActivity.class);
        assertEquals("2", byCat.getStringExtra("cid"));
        assertEquals("City", byCat.getStringExtra("cname"));
        WallpaperByCatActivity city = launch(WallpaperByCatActivity.class, byCat);
        waitFor(() -> city.wallpapers.size() > 0);
        assertEquals(List.of("5", "4"), ids(city.wallpapers));

        // Offline both screens show what they cached: 'cat' and this category's 'catlist' rows.
        offline();
        // Calling categories() again replaces the fragment, and the new list reads the cached
        // rows.
        assertEquals(List.of("Nature", "City", "Abstract", "Animals"), names(categories(main).categories));
        WallpaperByCatActivity cached = launch(WallpaperByCatActivity.class, byCat);
        assertEquals(List.of("5", "4"), ids(cached.wallpapers));
        cached.recyclerView.getChildAt(0).findViewById(R.id.iv_wall).performClick();
        // The first cached cell still starts the detail on wallpaper 5.
        assertEquals("5", AppConstants.recentItems.get(next(WallPaperDetailsActivity.class).getIntExtra("pos", -1)).id);
    }

    @Test
    public void searchFieldOpensTheSearchWhichListsMatchesOrShowsTheEmptyView() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        categories(main);
        Menu menu = MainActivity.toolbar.getMenu();
        SearchView field = null;
        // The loop keeps the last toolbar item whose action view is a SearchView.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getActionView() instanceof SearchView) {
                field = (SearchView) menu.getItem(i).getActionView();
            }
        }
        // Submitting the query stores the keyword in AppConstants.searchKeyword and starts the
        // search screen.
        field.setQuery("zebra", true);
        assertEquals("zebra", AppConstants.searchKeyword);
        SearchWallActivity none = launch(SearchWallActivity.class, next(SearchWallActivity.class));
        waitFor(() -> none.noItemView.getVisibility() == View.VISIBLE);
        // With no match the progress bar ends INVISIBLE rather than GONE, and the list is GONE.
        assertEquals(View.INVISIBLE, none.progressBar.getVisibility());
        assertEquals(View.GONE, none.recyclerView.getVisibility());

        // The new screen is launched with a plain intent, so the second search uses the keyword
        // set here.
        AppConstants.searchKeyword = "city";
        SearchWallActivity found = launch(SearchWallActivity.class, new Intent(context(), SearchWallActivity.class));
        waitFor(() -> found.items.size() > 0);
        // 'city' matches wallpapers 5 and 4, the same two as category 2's grid.
        assertEquals(List.of("5", "4"), ids(found.items));
        assertEquals(View.GONE, found.noItemView.getVisibility());
    }
}
