/*
 * Drives the home screen's navigation drawer, options menu, exit dialog and settings screen under
 * Robolectric, and checks where each action leads. The pick helper opens the drawer without
 * animation and fires one entry. It then runs the drawer's closing step by hand and returns what
 * nextStarted gives, so one test can chain many picks on a single MainActivity. The exit-dialog
 * test changes AppConstants statics and resets loadCount and adsEnabled in a finally block. It
 * also installs a SecurityManager trap so System.exit is recorded instead of ending the test JVM.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AppConstants;
import app.screens.CategoriesFragment;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.gallery.wallpaper.Activity.AboutActivity;
import com.app.gallery.wallpaper.Activity.Activity_Privacy;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.SettingActivity;
import com.app.gallery.wallpaper.Activity.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class DrawerMenusJobTest extends AppTestBase {

    /** Picks a drawer entry the way a tap does, lets the drawer settle and returns what it started. */
    static Intent pick(MainActivity main, int id) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false skips the opening animation, so the drawer is open at once and the closed
        // check afterwards proves the entry itself shut it.
        drawer.openDrawer(GravityCompat.START, false);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction runs the same selection listener a tap would, with no extra menu
        // flags.
        menu.performIdentifierAction(id, 0);
        assertClosed(drawer);
        // Callers that only check a dialog, such as the exit entry, ignore this value.
        return nextStarted();
    }

    /** Lets the drawer's closing slide finish (Robolectric draws no frames, so its step is run here) and checks it is shut. */
    static void assertClosed(DrawerLayout drawer) {
        // Advancing the clock one second lets posted close callbacks run. computeScroll then steps
        // the drawer's settling drag helper, and the last idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * The about and privacy screens are checked through the HTML last given to loadDataWithBaseURL
     * on their web views.
     */
    static String webPage(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void drawerEntriesReachTheirScreensAndCloseTheDrawer() throws Exception {
        // Every test here starts from the home screen built from the intent SplashJobTest.startApp
        // returns.
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());

        AboutActivity about = launch(AboutActivity.class, pick(main, R.id.nav_about));
        assertEquals("Gallery team", ((TextView) about.findViewById(R.id.textView_about_company)).getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.ll_company).getVisibility());
        assertTrue(webPage(about.webView).contains("<p>GIFs and wallpapers for every day.</p>"));

        // The shown page must equal the bundled privacy.html asset decoded as UTF-8, so any change
        // to the text before display fails the assert.
        Activity_Privacy privacy = launch(Activity_Privacy.class, pick(main, R.id.nav_priacy));
        try (InputStream asset = context().getAssets().open("privacy.html")) {
            assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8), webPage(privacy.webView));
        }
        // Settings is only matched by target class here; the third test opens and uses it.
        assertEquals(SettingActivity.class.getName(), pick(main, R.id.nav_setting).getComponent().getClassName());

        Intent share = pick(main, R.id.nav_shareapp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, and that intent's text must
        // name the app and end with the share link.
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(context().getString(R.string.app_name)) && text.endsWith(AppConstants.shareUrl));

        // When the store intent can be started, the rate entry targets the store URI.
        assertEquals(Uri.parse(AppConstants.storeUrl), pick(main, R.id.nav_rate).getData());
        // With no store app to answer, the web link opens instead.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.shareUrl)), new ResolveInfo());
        // With checkActivities on, startActivity fails for intents no activity resolves. Only the
        // web VIEW intent was registered, so the store intent is now refused and the entry takes
        // its fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(Uri.parse(AppConstants.shareUrl), pick(main, R.id.nav_rate).getData());
        // Turned back off so later picks start activities without needing a resolver.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        pick(main, R.id.nav_exit);
        // The exit entry shows a dialog instead of starting a screen; its buttons are covered by
        // the next test.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Stops System.exit and keeps its status, so the exit button can be pressed inside the test JVM. */
    static final class ExitTrap extends SecurityManager {
        /**
         * Code passed to the last System.exit call, or null when none was attempted.
         */
        Integer status;

        /**
         * Left empty so every other permission check passes, including the
         * setSecurityManager(null) that removes this trap.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int code) {
            status = code;
            // Throwing is what stops the exit; the test catches this exception around the yes
            // click.
            throw new SecurityException("exit " + code);
        }
    }

    @Test
    public void optionsMenuBackAndTheExitDialogWithItsTextAd() {
        Intent home = SplashJobTest.startApp();
        // Cleared before launch so the later wait can only pass once the home screen's own load
        // sets both fields again.
        AppConstants.selectedName = AppConstants.adButtonText = null;
        MainActivity main = launch(MainActivity.class, home);
        shadowOf(main).clickMenuItem(R.id.menu_wall4k);
        assertEquals(Activity4KWallpaper.class.getName(), nextStarted().getComponent().getClassName());

        // Back with the drawer open only closes it.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The latest dialog at this point is kept so the back press can be shown to open no new
        // dialog.
        Dialog splashConsent = ShadowDialog.getLatestDialog();
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertClosed(drawer);
        // The same instance means back only closed the drawer and did not show the exit dialog.
        assertSame(splashConsent, ShadowDialog.getLatestDialog());

        // The text ad comes from the request made on resume; back on home shows the exit dialog.
        waitFor(() -> AppConstants.selectedName != null && AppConstants.adButtonText != null);
        try {
            // With loadCount 1 and ads on, the exit dialog uses the layout with the text-ad box,
            // as the asserts below check.
            AppConstants.loadCount = 1;
            AppConstants.adsEnabled = true;
            main.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View ads = dialog.findViewById(R.id.dialog_ads);
            assertEquals(View.VISIBLE, ads.getVisibility());
            assertEquals(AppConstants.selectedName, ((TextView) dialog.findViewById(R.id.text_ads_title)).getText().toString());
            dialog.findViewById(R.id.ads_box).performClick();
            // Tapping the ad box opens its link, which here is the test server's base URL.
            assertEquals(server.getBaseUrl(), nextStarted().getDataString());
            // The close button hides only the ad area; the dialog stays open until No is pressed.
            dialog.findViewById(R.id.bt_close).performClick();
            assertEquals(View.GONE, ads.getVisibility());
            dialog.findViewById(R.id.button_no).performClick();
            assertFalse(dialog.isShowing());

            // No text ad or ads off: the native layout without its ad box.
            String name = AppConstants.selectedName;
            // The ad name is saved and put back so the second case removes only adsEnabled; either
            // missing name or ads off is enough to hide dialog_ads.
            AppConstants.selectedName = null;
            shadowOf(main).clickMenuItem(R.id.menu_exit);
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ads).getVisibility());
            AppConstants.selectedName = name;
            AppConstants.adsEnabled = false;
            shadowOf(main).clickMenuItem(R.id.menu_exit);
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ads).getVisibility());

            // loadCount 2: the banner layout, its ad box kept while ads are on.
            AppConstants.loadCount = 2;
            AppConstants.adsEnabled = true;
            shadowOf(main).clickMenuItem(R.id.menu_exit);
            dialog = ShadowDialog.getLatestDialog();
            // Having no ads_box but an fl_adplaceholder is what tells the banner layout from the
            // native one.
            assertNull(dialog.findViewById(R.id.ads_box));
            assertNotNull(dialog.findViewById(R.id.fl_adplaceholder));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_ads).getVisibility());

            // Yes finishes the screen and ends the process.
            ExitTrap trap = new ExitTrap();
            // Installed only around the click so no other exit is caught. The finally block
            // removes it even if the click throws something other than the trap's exception.
            System.setSecurityManager(trap);
            try {
                dialog.findViewById(R.id.button_yes).performClick();
            } catch (SecurityException expected) {
            } finally {
                System.setSecurityManager(null);
            }
            assertTrue(main.isFinishing());
            // The recorded status shows the yes button asked for exit code 0.
            assertEquals(Integer.valueOf(0), trap.status);
        } finally {
            // Reset because these statics keep their values for later tests.
            AppConstants.loadCount = 0;
            AppConstants.adsEnabled = false;
        }
    }

    @Test
    public void settingsConsentRowAsksAgainAndTheHomeSwitchDecidesTheNextStartScreen() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        SettingActivity settings = launch(SettingActivity.class, pick(main, R.id.nav_setting));
        // A consent dialog is already showing from the splash flow; it is kept to prove the row
        // opens a new one.
        AlertDialog splashConsent = ShadowAlertDialog.getLatestAlertDialog();
        settings.findViewById(R.id.ll_consent).performClick();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent != splashConsent && consent.isShowing());
        // The negative button chooses non-personalised ads. The idle lets the saving step run
        // before the "setting" preferences are read.
        consent.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("non_personalized", context().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("consent_adtype", null));

        // The switch starts checked, and one click must store ld_home as false. The default of
        // true in getBoolean makes a missing key fail the assert.
        assertTrue(settings.ldHomeSwitch.isChecked());
        settings.ldHomeSwitch.performClick();
        assertFalse(context().getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("ld_home", true));

        // The next start opens the GIF categories instead of home.
        while (nextStarted() != null) {
        }
        // The loop above drains earlier started intents, so the one read next comes from this
        // fresh splash run. Its next screen arrives later, so waitFor polls for it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        MainActivity again = launch(MainActivity.class, next[0]);
        // With ld_home off, the new home screen shows CategoriesFragment and the GIF menu title.
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CategoriesFragment);
        assertEquals(context().getString(R.string.menu_gifs), again.getSupportActionBar().getTitle().toString());
    }
}
