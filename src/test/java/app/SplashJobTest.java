/*
 * Tests the start of the app from SplashActivity: loading the config and saving the about row,
 * switching to the mirror server when the main one fails, the alert without network, and the
 * update screen for a newer version. answerConsent and startApp are shared with the other test
 * classes, which call startApp to get the intent the splash starts and launch the main screen from
 * it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.Button;

import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.async.DataLoadTask;
import app.gallery.SplashFlowListener;
import app.screens.HomeFragment;
import com.app.gallery.wallpaper.Activity.ActivityUpdated;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.SplashActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashJobTest extends AppTestBase {

    /** Answers the consent question (the dialog with two answers), which the splash asks once. */
    static void answerConsent() {
        // The consent dialog is told apart by its visible negative button (0 is View.VISIBLE); it
        // is then accepted with the positive one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Starts the app from its launcher activity and returns the screen it opens next. */
    static Intent startApp() {
        // setup runs the activity through create, start and resume, which starts the splash flow.
        Robolectric.buildActivity(SplashActivity.class).setup();
        answerConsent();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void startLoadsTheConfigSavesTheAboutRowAndOpensHome() {
        Intent next = startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Gallery", AppConstants.aboutRecord.name);
        assertEquals(3, AppConstants.gridSpan);
        // The about row is also written to the app's database, read back with a raw query.
        Cursor about = new WallpaperDatabase(context()).query("select name from about");
        assertTrue(about.moveToFirst());
        assertEquals("Gallery", about.getString(0));

        MainActivity main = launch(MainActivity.class, next);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);
    }

    @Test
    public void failedConfigSwitchesToTheMirrorAndGoesOn() {
        // With no active network the splash stops at its alert, leaving the load to the task
        // started by hand below.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main URL points at port 1 on loopback, where the load is expected to fail so the
        // task moves baseUrl to the mirror.
        AppConstants.baseUrl = "http://127.0.0.1:1/";
        AppConstants.mirrorBaseUrl = server.getBaseUrl();
        new DataLoadTask(new SplashFlowListener(splash, 2)).execute(new String[0]);
        answerConsent();
        assertEquals(server.getBaseUrl(), AppConstants.baseUrl);
        waitFor(() -> nextStarted() != null);
    }

    @Test
    public void withoutNetworkOnlyTheAlertShows() {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context().getString(R.string.no_internet_chk), shadowOf(alert).getMessage().toString());
        // Null means nothing was started beyond the alert.
        assertNull(nextStarted());
    }

    @Test
    public void newerVersionOpensTheUpdateScreenAndItsButtonTheStore() {
        // A server version of 9.0 is treated as newer than the installed app, so the splash opens
        // the update screen instead of home.
        server.setAppVersion("9.0");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(ActivityUpdated.class.getName(), next[0].getComponent().getClassName());

        ActivityUpdated updated = launch(ActivityUpdated.class, next[0]);
        ((Button) updated.findViewById(R.id.button_updated)).performClick();
        // The update button starts a view intent for AppConstants.storeUrl.
        Intent store = nextStarted();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConstants.storeUrl, store.getDataString());
    }
}
