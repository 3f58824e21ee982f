/*
 * Walks the GIF browsing paths from the home screen: categories, category and text search, the
 * tabbed gallery with its options menu, and a search with no match. Helpers read ids from loaded
 * lists, read the last request the test server received, and submit a query through a toolbar's
 * SearchView, which starts SearchGIFActivity. Most checks compare both the request URL sent and
 * the order of items returned, so the server's fixed data sets the expected id lists.
 * AppConstants.showGifCategories is turned off only inside a try block and restored in finally.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.AppConstants;
import app.screens.CategoriesFragment;
import app.screens.CategoryWallpaperFragment;
import com.app.gallery.wallpaper.Activity.AboutActivity;
import com.app.gallery.wallpaper.Activity.Activity_Privacy;
import com.app.gallery.wallpaper.Activity.FavouriteActivity;
import com.app.gallery.wallpaper.Activity.GIFActivity;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.SearchGIFActivity;
import com.app.gallery.wallpaper.Activity.SettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import model.GifCategoryItem;
import model.GifItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GifBrowseJobTest extends AppTestBase {

    private static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            // GIF items are keyed by id; anything else is cast to a category and keyed by name, so
            // any other type throws ClassCastException.
            ids.add(item instanceof GifItem ? ((GifItem) item).id : ((GifCategoryItem) item).name);
        }
        return ids;
    }

    private String lastRequest() {
        // Throws if the server has received no request yet.
        return server.requests.get(server.requests.size() - 1);
    }

    /** Types text into the screen's search action and submits it. */
    private static void search(Activity activity, int toolbarId, String text) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        // The toolbar menu may not be inflated yet, so the search item is waited for before its
        // action view is used.
        waitFor(() -> toolbar.getMenu().findItem(R.id.menu_search) != null);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, true);
    }

    /** Opens the search screen the app started and waits for its load to end. */
    private static SearchGIFActivity openedSearch() {
        Intent next = nextStarted();
        assertEquals(SearchGIFActivity.class.getName(), next.getComponent().getClassName());
        SearchGIFActivity search = launch(SearchGIFActivity.class, next);
        // The wait ends once the progress bar leaves VISIBLE, whether results or the empty view
        // follow.
        waitFor(() -> search.progressBar.getVisibility() != View.VISIBLE);
        return search;
    }

    @Test
    public void categoriesOpenTheirGifsAndATextSearchLeavesTheCategory() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        main.findViewById(R.id.button_goto_cat).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CategoriesFragment);
        CategoriesFragment cats = (CategoriesFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Row 1 must be bound because the next step clicks it.
        waitFor(() -> cats.categories.size() > 0 && cats.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertTrue(lastRequest().endsWith("gifs_cat_lists"));
        assertEquals(List.of("Good Morning", "Good Night", "Love", "Birthday"), ids(cats.categories));

        // Picking "Good Night" searches its keyword within it; the title is the keyword.
        cats.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_cat).performClick();
        SearchGIFActivity results = openedSearch();
        // Both the keyword and the category name go as query parameters, the name URL-encoded with
        // %20 for its space. The assert message prints the actual request on failure.
        assertTrue(lastRequest(), lastRequest().endsWith("gif_search_text=night&gcat_id=Good%20Night"));
        assertEquals("night", results.toolbar.getTitle().toString());
        assertEquals(List.of("5", "4"), ids(results.items));
        assertEquals(View.VISIBLE, results.recyclerView.getVisibility());

        // A tap opens the detail on that item.
        waitFor(() -> results.recyclerView.findViewHolderForAdapterPosition(1) != null);
        results.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_wall).performClick();
        Intent detail = nextStarted();
        assertEquals(GIFsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen reads its item from cachedItems by pos, so result row 1 must map to
        // item 4.
        assertEquals("4", ((GifItem) AppConstants.cachedItems.get(detail.getIntExtra("pos", -1))).id);

        // Text search from the categories screen: not limited to "Good Night" any more.
        search(main, R.id.toolbar, "morning");
        SearchGIFActivity text = openedSearch();
        // An empty gcat_id shows the text search drops the category chosen before.
        assertTrue(lastRequest(), lastRequest().endsWith("gif_search_text=morning&gcat_id="));
        assertEquals("morning", text.toolbar.getTitle().toString());
        assertEquals(List.of("3", "2", "1"), ids(text.items));
    }

    @Test
    public void galleryTabsMenuAndSearchWithNoMatch() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        main.findViewById(R.id.button_mostview_all).performClick();
        GIFActivity gifs = launch(GIFActivity.class, nextStarted());
        ViewPager pager = gifs.findViewById(R.id.container_gifs);
        TabLayout tabs = gifs.findViewById(R.id.tabs_gifs);
        // The most-viewed button opens the gallery on tab 1, and the pager and tab strip agree.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of(gifs.getString(R.string.tab_latest), gifs.getString(R.string.tab_most_viewed),
                gifs.getString(R.string.tab_most_rated)), titles);

        // Each tab lists its order from the API replacement, with categories as the config says.
        CategoryWallpaperFragment[] pages = new CategoryWallpaperFragment[3];
        // Pages load separately, and the loop keeps each page by its position only once it has
        // items; the wait ends when all three have. Every fragment is cast to
        // CategoryWallpaperFragment, so any other fragment would throw.
        waitFor(() -> {
            for (Object f : gifs.getSupportFragmentManager().getFragments()) {
                CategoryWallpaperFragment page = (CategoryWallpaperFragment) f;
                pages[page.position] = page.items.size() > 0 ? page : null;
            }
            return pages[0] != null && pages[1] != null && pages[2] != null;
        });
        assertEquals(List.of("9", "3", "7", "5", "2", "6", "8", "4", "1"), ids(pages[0].items));
        assertEquals(List.of("6", "4", "1", "5", "8", "2", "7", "3", "9"), ids(pages[1].items));
        assertEquals(List.of("1", "6", "4", "8", "9", "3", "7", "5", "2"), ids(pages[2].items));
        // The most-viewed request must match this exact string.
        assertTrue(server.requests.contains("appid=2&vip&get_gif_wallpaper_most_viewed"));

        // Tapping the latest tab turns the pager to it.
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());

        // The options menu items reach their screens.
        Toolbar toolbar = gifs.findViewById(R.id.toolbar_gifs);
        waitFor(() -> toolbar.getMenu().findItem(R.id.nav_about) != null);
        int[] items = {R.id.nav_about, R.id.nav_priacy, R.id.nav_setting, R.id.nav_fav};
        Class<?>[] screens = {AboutActivity.class, Activity_Privacy.class, SettingActivity.class, FavouriteActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each entry is fired as a tap and must start its own screen, in the order of the two
            // arrays.
            toolbar.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        toolbar.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // Rate and share are matched by URI and chooser action rather than by class.
        assertEquals(AppConstants.storeUrl, nextStarted().getDataString());
        toolbar.getMenu().performIdentifierAction(R.id.nav_shareapp, 0);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        toolbar.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing() && exit.findViewById(R.id.button_yes) != null && exit.findViewById(R.id.button_no) != null);
        // No closes the dialog so the search below runs on the gallery screen.
        exit.findViewById(R.id.button_no).performClick();

        // A search with no match shows the empty view.
        search(gifs, R.id.toolbar_gifs, "zebra");
        SearchGIFActivity none = openedSearch();
        assertTrue(lastRequest(), lastRequest().endsWith("gif_search_text=zebra&gcat_id="));
        assertEquals(View.VISIBLE, none.noItemView.getVisibility());
        assertEquals(View.GONE, none.recyclerView.getVisibility());

        // Without GIF categories the tabs ask for "&nogifcat".
        AppConstants.showGifCategories = false;
        try {
            // pos 2 opens the most-rated tab; with showGifCategories false, its request must end
            // in &nogifcat.
            launch(GIFActivity.class, new Intent(context(), GIFActivity.class).putExtra("pos", 2));
            waitFor(() -> server.requests.contains("appid=2&vip&get_gif_wallpaper_most_rated&nogifcat"));
        } finally {
            // Restored because the static keeps its value for later tests.
            AppConstants.showGifCategories = true;
        }
    }
}
