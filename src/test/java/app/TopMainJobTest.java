/*
 * Drives the top screen reached from the main screen's drawer and checks that it shows exactly one
 * item for today, and that tapping today's image or the gallery, wallpaper and share buttons each
 * starts the expected screen or a chooser. started() takes the next started intent and turns it
 * into a class name or, when the intent names no component, into its action.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.ads.AppConstants;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.gallery.wallpaper.Activity.Activity_TopMain;
import com.app.gallery.wallpaper.Activity.GIFActivity;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import model.GifItem;

import org.junit.Test;

public class TopMainJobTest extends AppTestBase {

    static String started() {
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the intent
        // found during the wait out to the return line.
        waitFor(() -> (next[0] = nextStarted()) != null);
        // The share chooser has no component, so the test compares its action; screen starts are
        // compared by class name.
        return next[0].getComponent() != null ? next[0].getComponent().getClassName() : next[0].getAction();
    }

    @Test
    public void topScreenFromTheDrawerShowsTodaysGifAndItsButtonsOpenTheirPlaces() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        Activity_TopMain top = launch(Activity_TopMain.class, DrawerMenusJobTest.pick(main, R.id.nav_top));
        waitFor(() -> top.isLoaded);
        assertEquals(1, top.todayItems.size());

        top.todayGifView.performClick();
        assertEquals(GIFsDetailsActivity.class.getName(), started());
        // Checked after the tap: today's item must now be the first of the cached items.
        assertEquals(((GifItem) top.todayItems.get(0)).id, AppConstants.cachedItems.get(0).id);
        top.findViewById(R.id.button_gallery).performClick();
        assertEquals(GIFActivity.class.getName(), started());
        top.findViewById(R.id.button_wallpaper).performClick();
        assertEquals(Activity4KWallpaper.class.getName(), started());
        top.findViewById(R.id.button_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, started());
    }
}
