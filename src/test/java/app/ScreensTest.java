/*
 * Walks the app's screens in one test in the order a user reaches them, from splash and home
 * through the GIF and wallpaper screens, a category, both searches, the drawer items and the
 * update screen, back to categories on the main screen. open launches each screen from the intent
 * the previous step started, and draw runs looper time and real time so loads finish, renders the
 * decor view into a bitmap and writes it as a numbered PNG. assertPicture samples that bitmap over
 * a given view. The shots counter numbers the files and at the end confirms how many screens were
 * drawn.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.screens.HomeFragment;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.gallery.wallpaper.Activity.ActivityUpdated;
import com.app.gallery.wallpaper.Activity.GIFActivity;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.SearchGIFActivity;
import com.app.gallery.wallpaper.Activity.SearchWallActivity;
import com.app.gallery.wallpaper.Activity.SplashActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallpaperActivity;
import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Opens every screen the way the app does, lets its loads finish and draws it with native
 * graphics to target/screens-test, checking that pictures from the API replacement show.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends AppTestBase {
    private final File folder = new File("target/screens-test");
    /**
     * Counts drawn screens; it prefixes each file name and is checked at the end of the test.
     */
    private int shots;

    private Bitmap draw(Activity screen) throws Exception {
        // 40 rounds of 50 ms looper time and 20 ms real sleep, about 2 s and 0.8 s in total, let
        // posted work and background loads end before drawing.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Drawn once, then again after 400 ms more looper time, so work posted during the first
        // draw has run and shows in the saved bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        root.draw(new Canvas(bitmap));
        folder.mkdirs();
        // Two-digit numbering such as 01-SplashActivity.png keeps the files sorted in drawing
        // order.
        try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** A picture from the server is opaque and neither white nor the placeholder grey. */
    private static void assertPicture(Bitmap bitmap, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Samples the centre column a quarter of the way down the view; window coordinates match
        // the bitmap, which covers the whole decor view.
        int pixel = bitmap.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 4);
        // Alpha 0xff means fully opaque.
        assertEquals(0xff, pixel >>> 24);
        assertNotEquals(0xffffffff, pixel);
        // Only the RGB part is compared with the two greys; the pixel's hex value is the failure
        // message.
        assertTrue(Integer.toHexString(pixel), (pixel & 0xffffff) != 0xf5f5f5 && (pixel & 0xffffff) != 0xe0e0e0);
    }

    private Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        Activity screen = launch(type, intent);
        draw(screen);
        return screen;
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void everyScreenOpensAndShowsItsViews() throws Exception {
        // The splash is built directly; answering consent afterwards lets it create the database
        // and start the main screen.
        draw(Robolectric.buildActivity(SplashActivity.class).setup().get());
        SplashJobTest.answerConsent();
        assertTrue(context().getDatabasePath("wallpaper.db").exists());
        MainActivity main = launch(MainActivity.class, started());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Today's GIF must have an image before drawing, so the picture check has something to
        // sample.
        waitFor(() -> home.todayGif.getHierarchy().hasImage());
        assertPicture(draw(main), home.todayGif);

        main.findViewById(R.id.button_latest_all).performClick();
        open(GIFActivity.class, started());
        // openGifDetails is called directly with the latest list at position 0.
        home.openGifDetails(home.latestList, 0);
        open(GIFsDetailsActivity.class, started());
        // The 4K screen is reached through the main activity's options menu item.
        main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.menu_wall4k));
        Activity4KWallpaper fourK = (Activity4KWallpaper) launch(Activity4KWallpaper.class, started());
        waitFor(() -> fourK.recyclerView.getChildCount() > 0);
        assertPicture(draw(fourK), fourK.recyclerView.getChildAt(0).findViewById(R.id.iv_4k));

        WallpaperActivity wallpapers = (WallpaperActivity) open(WallpaperActivity.class, DrawerMenusJobTest.pick(main, R.id.nav_wallpaper));
        waitFor(() -> WallpapersJobTest.tab(wallpapers, 0).wallpapers.size() > 0);
        // Opens the wallpaper details from the first tab's loaded wallpapers at position 0.
        HomeFragment.openWallpaper(home, "latest", 0, new java.util.ArrayList<>(WallpapersJobTest.tab(wallpapers, 0).wallpapers));
        WallPaperDetailsActivity detail = launch(WallPaperDetailsActivity.class, started());
        View page = detail.viewPager.getChildAt(detail.viewPager.getChildCount() - 1).findViewById(R.id.iv_wall_details);
        // Waits until the pager's last page is laid out and holds a BitmapDrawable before sampling
        // it.
        waitFor(() -> page.getWidth() > 0 && ((android.widget.ImageView) page).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertPicture(draw(detail), page);

        open(WallpaperByCatActivity.class, new Intent(context(), WallpaperByCatActivity.class).putExtra("cid", "1").putExtra("cname", "City"));
        // The keyword is set in the static AppConstants before openActivityByKey so each search
        // opens with it.
        AppConstants.searchKeyword = "city";
        new AdManager(main).openActivityByKey("search_wall");
        open(SearchWallActivity.class, started());
        AppConstants.searchKeyword = "night";
        AppConstants.currentTitle = "";
        new AdManager(main).openActivityByKey("search_gif");
        open(SearchGIFActivity.class, started());
        // Each drawer item's intent names its activity class, loaded by name so one loop opens
        // them all.
        for (int item : new int[] {R.id.nav_fav, R.id.nav_setting, R.id.nav_about, R.id.nav_priacy, R.id.nav_top}) {
            Intent intent = DrawerMenusJobTest.pick(main, item);
            open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        }
        open(ActivityUpdated.class, new Intent(context(), ActivityUpdated.class));
        // Picking categories swaps the main fragment instead of starting a screen, so the main
        // activity is drawn again; 17 counts every draw in this test.
        DrawerMenusJobTest.pick(main, R.id.nav_category);
        draw(main);
        assertEquals(17, shots);
    }
}
