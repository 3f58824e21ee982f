/*
 * Each next screen is found by polling Robolectric's record of started activities while idling the
 * main looper. The walk ends after about five seconds with no start, or at an intent that names no
 * component. Each screen gets 60 steps of 25 ms before it is drawn, and each drawing is made twice
 * around a 400 ms looper advance. shots numbers the files in capture order.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;
import com.app.gallery.wallpaper.Activity.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's host: starts the API replacement on this machine, points the app's "api_base"
 * setting at it, launches the launcher activity in Robolectric and follows the screens the app
 * opens, answering the consent question as a user would. Each screen reached is drawn to
 * target/screens/NN-Name.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final File folder = new File("target/screens");
    private int shots;

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer(0);
        System.out.println("API replacement at " + server.getBaseUrl());
        // Registers Picasso's content provider, from which Picasso takes its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the setting is in place before the splash screen is built.
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("api_base", server.getBaseUrl()).commit();
        folder.mkdirs();

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(screen);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // The consent dialog may not appear, so it is drawn and answered only when it is showing.
        if (consent != null && consent.isShowing()) {
            shot(consent.getWindow().getDecorView(), "ConsentDialog");
            System.out.println("Answered the consent question: " + consent.getButton(AlertDialog.BUTTON_POSITIVE).getText());
            consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        Intent next;
        // An intent without a component, such as a chooser, ends the walk, as does a wait in which
        // nothing starts.
        while ((next = waitForNext()) != null && next.getComponent() != null) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            settle(screen);
        }
        server.stop();
        System.out.println("Screenshots in " + folder.getPath());
    }

    private Intent waitForNext() throws InterruptedException {
        // Up to 200 tries 25 ms apart, about five seconds, idling the looper each time so that
        // starts posted to it run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Lets the screen's background loads finish, then draws it. */
    private void settle(Activity screen) throws Exception {
        // Advances the looper clock and real time together, 1.5 s in all, so both posted tasks and
        // background threads get to run.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName());
        shot(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
    }

    private void shot(View view, String name) throws Exception {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Image fade-ins start at the first draw and run on the looper's clock.
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.draw(new Canvas(bitmap));
        // The two-digit prefix keeps files in capture order, for example 01-SplashActivity.png.
        File file = new File(folder, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
