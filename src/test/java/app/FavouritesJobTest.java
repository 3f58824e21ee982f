/*
 * Checks that items marked as favourites on the GIF and wallpaper detail screens appear in the two
 * tabs of the favourites screen, and that the GIF item drops out after being unmarked. Both detail
 * screens read their item by the pos extra from AppConstants lists, so the test fills cachedItems
 * and recentItems with one item each before launching them. openFavourites goes through the drawer
 * entry and returns a controller so the screen can be paused and resumed later. page finds a tab's
 * fragment by class, and firstTile lays a list out so its first row exists to click.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.AppConstants;
import app.screens.FavoriteListFragment;
import app.screens.FavoritesFragment;
import com.app.gallery.wallpaper.Activity.FavouriteActivity;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.google.android.material.navigation.NavigationView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import model.GifItem;
import models.WallpaperItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FavouritesJobTest extends AppTestBase {

    /** Opens the favourites screen from the home screen's drawer entry. */
    static ActivityController<FavouriteActivity> openFavourites(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_fav, 0);
        // The drawer entry must start FavouriteActivity; the screen is then built from that same
        // intent, keeping any extras it carries.
        Intent next = nextStarted();
        assertEquals(FavouriteActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FavouriteActivity.class, next).setup();
    }

    /**
     * Returns the first attached fragment of the given class and throws AssertionError when there
     * is none.
     */
    static <T extends Fragment> T page(FavouriteActivity favourites, Class<T> type) {
        for (Fragment f : favourites.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The list's first tile image (the view that opens the item). */
    static View firstTile(RecyclerView list) {
        // A fixed 720 by 1200 measure and layout makes the RecyclerView bind its first row.
        // Without it findViewHolderForAdapterPosition(0) gives null and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_wall);
    }

    @Test
    public void favouritesFromTheDetailScreensShowInBothTabsAndLeaveWhenRemovedThere() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        String files = server.getBaseUrl() + "images/";
        // Clearing first puts each test item at index 0, which matches the pos 0 extra used for
        // both detail screens.
        AppConstants.cachedItems.clear();
        AppConstants.cachedItems.add(new GifItem("4", files + "gif_4.gif", files + "gif_4_thumb.gif", "380", "2", "3.5", "45", "good night", 0));
        AppConstants.recentItems.clear();
        AppConstants.recentItems.add(new WallpaperItem("8", "4", "Animals", files + "wall_8.png", files + "wall_8_thumb.png", "410", "1", "4.5", "52", "cat", 0));
        // A template intent is copied for each screen, so both launches get pos 0 with their own
        // target class.
        Intent pos = new Intent().putExtra("pos", 0);
        shadowOf(launch(GIFsDetailsActivity.class, new Intent(pos).setClass(context(), GIFsDetailsActivity.class))).clickMenuItem(R.id.menu_favourite);
        shadowOf(launch(WallPaperDetailsActivity.class, new Intent(pos).setClass(context(), WallPaperDetailsActivity.class))).clickMenuItem(R.id.menu_favourite);

        ActivityController<FavouriteActivity> controller = openFavourites(main);
        FavouriteActivity favourites = controller.get();
        // The pager holds exactly two pages, one for GIF favourites and one for wallpaper
        // favourites.
        assertEquals(2, ((ViewPager) favourites.findViewById(R.id.container_fav)).getAdapter().getCount());
        FavoriteListFragment gifs = page(favourites, FavoriteListFragment.class);
        FavoritesFragment walls = page(favourites, FavoritesFragment.class);
        assertEquals(1, gifs.recyclerView.getAdapter().getItemCount());
        assertEquals(1, walls.recyclerView.getAdapter().getItemCount());
        assertEquals("8", walls.items.get(0).id);

        firstTile(walls.recyclerView).performClick();
        Intent wallDetails = nextStarted();
        assertEquals(WallPaperDetailsActivity.class.getName(), wallDetails.getComponent().getClassName());
        // The wallpaper tile passes its index into recentItems, so pos must point back at item 8;
        // the GIF check below does the same with cachedItems.
        assertEquals("8", AppConstants.recentItems.get(wallDetails.getIntExtra("pos", -1)).id);
        firstTile(gifs.recyclerView).performClick();
        Intent details = nextStarted();
        assertEquals(GIFsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("4", AppConstants.cachedItems.get(details.getIntExtra("pos", -1)).id);
        // Marking the GIF again removes it from favourites. Pausing and resuming the favourites
        // screen refreshes it, so the GIF tab turns to its empty view while the wallpaper tab
        // keeps its one item.
        shadowOf(launch(GIFsDetailsActivity.class, details)).clickMenuItem(R.id.menu_favourite);
        controller.pause().resume();
        assertEquals(View.VISIBLE, gifs.noItemView.getVisibility());
        assertEquals(View.GONE, gifs.recyclerView.getVisibility());
        assertEquals(1, walls.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void withNoFavouritesBothTabsShowTheEmptyText() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        FavouriteActivity favourites = openFavourites(main).get();
        // Both pages use the ids lyt_no_item, tv_no_data and rv_wall, so one loop checks both.
        for (Fragment page : new Fragment[] {page(favourites, FavoriteListFragment.class), page(favourites, FavoritesFragment.class)}) {
            assertEquals(View.VISIBLE, page.getView().findViewById(R.id.lyt_no_item).getVisibility());
            assertTrue(((TextView) page.getView().findViewById(R.id.tv_no_data)).getText().length() > 0);
            assertEquals(View.GONE, page.getView().findViewById(R.id.rv_wall).getVisibility());
        }
    }
}
