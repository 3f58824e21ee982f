/*
 * Drives the GIF detail screen end to end under Robolectric against the test server. Each test
 * starts the app through the splash and the home screen, taps a GIF in the latest row, then
 * launches the detail screen from the intent that tap started and works its pager, menu, bottom
 * sheet and dialogs. Waits go through settle, which advances the main looper inside waitFor so
 * delayed posts and snackbar timeouts run, and snackbars reads the shown texts by walking the
 * window's view tree. Server-side counts are read back with serverRow. The activity and the
 * assertions share AppConstants.cachedItems, the favourites database and the saved GIF file.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import helpers.WallpaperEngine;
import model.GifItem;
import com.app.Wallpaper4K.Utils.SetGIFAsWallpaperService;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class GifDetailsJobTest extends AppTestBase {

    /** Like waitFor, but lets the main looper's clock run so frames and delayed posts happen. */
    static void settle(BooleanSupplier condition) {
        // Each poll first moves the main looper's clock 20 ms forward, so messages posted with a
        // delay become due and run before the condition is checked.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The texts of the snackbars shown in the activity's window so far. */
    static List<String> snackbars(android.app.Activity activity) {
        List<String> texts = new ArrayList<>();
        // Starting at the decor view finds snackbars attached anywhere in the window; texts come
        // out in depth-first order of the view tree.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Waits until no snackbar shows. The snackbar manager holds one that waits behind another only
     * weakly, so a collection can lose it; a step that shows a snackbar waits for the last to go.
     */
    static void snackbarsGone(android.app.Activity activity) {
        settle(() -> snackbars(activity).isEmpty());
    }

    /**
     * Depth-first walk that adds the text of each view carrying Material's snackbar text id; a
     * view that is not a ViewGroup ends that branch.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Starts the app, taps the GIF at pos in the home screen's latest row and opens the screen it starts. */
    static GIFsDetailsActivity openFromHome(int pos) {
        // Goes through splash and consent via startApp, so the home row holds the server's latest
        // list before it is tapped.
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        RecyclerView row = main.findViewById(R.id.rv_home_latest);
        // The row binds later than launch; findViewByPosition gives null until the view at pos is
        // laid out, so both the adapter and that view are awaited.
        settle(() -> row.getAdapter() != null && row.getLayoutManager().findViewByPosition(pos) != null);
        row.getLayoutManager().findViewByPosition(pos).findViewById(R.id.iv_home_latest).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the first non-null started intent out of
        // waitFor.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(GIFsDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // Robolectric records startActivity without running it, so the detail screen is built from
        // the captured intent.
        return launch(GIFsDetailsActivity.class, next[0]);
    }

    /** The GIF's row in the server's latest list, read without counting anything. */
    String serverRow(String id, String key) throws Exception {
        // Takes the HD_WALLPAPER array of the latest-list response and scans it by id; an id that
        // is absent gives null, which then fails any assertEquals against a count.
        org.json.JSONArray rows = new org.json.JSONObject(AdManager.downloadText(server.getBaseUrl() + AppConstants.latestGifQuery))
                .getJSONArray("HD_WALLPAPER");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("id").equals(id)) {
                return rows.getJSONObject(i).getString(key);
            }
        }
        return null;
    }

    @Test
    public void pagesThroughTheGifsCountingEachViewAndTheTapTogglesTheSheet() throws Exception {
        // Another device id rates GIF 9 with 4.5 before the screen opens, so the rating bar must
        // show a rating this device never sent.
        AdManager.downloadText(server.getBaseUrl() + AppConstants.rateGifQuery + "9&device_id=other&rate=4.5");
        GIFsDetailsActivity details = openFromHome(0);
        // The latest row starts with GIF 9 (20 views); opening it counts a view on the server.
        assertEquals("9", AppConstants.cachedItems.get(details.viewPager.getCurrentItem()).id);
        assertEquals("birthday,balloons,wishes", details.tagsText.getText().toString());
        // 4.5 is the rating sent above; the 0.01 tolerance covers the float comparison.
        assertEquals(4.5f, details.ratingBar.getRating(), 0.01f);
        // The label changes only once the count request returns, so it is polled; the server row
        // is then checked for the same 21 so the count is stored, not only displayed.
        settle(() -> details.viewsText.getText().toString().equals("21"));
        assertEquals("21", serverRow("9", "total_views"));
        // Once sized, the page's GIF gets a controller whose listener hides the page's progress bar
        // when the GIF is set. Fresco's pipeline needs native code, so the test reports the
        // final image to that listener itself.
        View page = details.viewPager.getChildAt(0);
        SimpleDraweeView gifView = page.findViewById(R.id.iv_gif_details);
        settle(() -> gifView.getController() != null);
        ControllerListener<ImageInfo> listener = ReflectionHelpers.getField(gifView.getController(), "mControllerListener");
        // The bar must still show before the callback, so the GONE check below proves the listener
        // hid it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.pb_gif_details).getVisibility());
        listener.onFinalImageSet("gif", null, null);
        assertEquals(View.GONE, page.findViewById(R.id.pb_gif_details).getVisibility());

        // Changing page updates the tags and counts a view for the new GIF, just as opening did
        // for the first; 41 is checked on both screen and server.
        details.viewPager.setCurrentItem(1);
        assertEquals("3", AppConstants.cachedItems.get(1).id);
        assertEquals("morning,sun,smile", details.tagsText.getText().toString());
        settle(() -> details.viewsText.getText().toString().equals("41"));
        assertEquals("41", serverRow("3", "total_views"));

        View gif = details.viewPager.getChildAt(0).findViewById(R.id.iv_gif_details);
        // Each tap on the GIF moves the sheet from collapsed to expanded, then hidden, then back
        // to collapsed; each state is awaited before the next tap because the sheet settles over
        // time.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, details.bottomSheet.getState());
        for (int state : new int[] {BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED}) {
            gif.performClick();
            settle(() -> details.bottomSheet.getState() == state);
        }
    }

    @Test
    public void favouriteMenuAddsAndRemovesTheGif() {
        GIFsDetailsActivity details = openFromHome(0);
        WallpaperDatabase db = new WallpaperDatabase(context());
        // The menu item writes the favourite to the app database, read back through a separate
        // WallpaperDatabase instance.
        shadowOf(details).clickMenuItem(R.id.menu_favourite);
        assertTrue(db.isGifFav("9"));
        // While the GIF is a favourite the icon is built from fav_round_hover; getCreatedFromResId
        // reports which resource made it.
        assertEquals(R.drawable.fav_round_hover, shadowOf(details.optionsMenu.findItem(R.id.menu_favourite).getIcon()).getCreatedFromResId());
        settle(() -> snackbars(details).contains(details.getString(R.string.added_to_fav)));
        // Needed before the second tap so its snackbar is shown at once rather than queued behind
        // the first.
        snackbarsGone(details);

        shadowOf(details).clickMenuItem(R.id.menu_favourite);
        assertFalse(db.isGifFav("9"));
        assertEquals(R.drawable.fav_round, shadowOf(details.optionsMenu.findItem(R.id.menu_favourite).getIcon()).getCreatedFromResId());
        settle(() -> snackbars(details).contains(details.getString(R.string.removed_from_fav)));
    }

    @Test
    public void downloadSavesTheGifOnceAndCountsIt() throws Exception {
        GIFsDetailsActivity details = openFromHome(0);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryImages/gif_9.gif");
        // Deleted first so the download starts with no file; a file left by an earlier test would
        // instead bring the already-saved message.
        saved.delete();
        shadowOf(details).clickMenuItem(R.id.menu_download);
        // The success text is the gif_saved string with the folder name appended, the same
        // GalleryImages folder as the file checked above.
        String done = details.getString(R.string.gif_saved) + " to GalleryImages";
        settle(() -> snackbars(details).contains(done));
        snackbarsGone(details);
        assertTrue(saved.length() > 0);
        // The download counter reaches 2 on screen and on the server once the download is counted.
        settle(() -> details.downloadsText.getText().toString().equals("2"));
        assertEquals("2", serverRow("9", "total_download"));

        // A second download finds the file and shows gif_already_saved; the server count staying
        // at 2 shows no download was counted for it.
        shadowOf(details).clickMenuItem(R.id.menu_download);
        settle(() -> snackbars(details).contains(details.getString(R.string.gif_already_saved)));
        assertEquals("2", serverRow("9", "total_download"));
    }

    @Test
    public void aDownloadCutOffPartwayLeavesNoFile() throws Exception {
        GIFsDetailsActivity details = openFromHome(0);
        // A server that drops the connection partway through the GIF.
        ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = dropping.accept()) {
                // Reads the request once so the client has sent it before the answer; its content
                // is not checked.
                socket.getInputStream().read(new byte[4096]);
                // Announces a chunk of 0x100 bytes but sends only the six-byte GIF header; closing
                // the socket then ends the body early.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n100\r\nGIF89a".getBytes());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }).start();
        String url = "http://" + dropping.getInetAddress().getHostAddress() + ":" + dropping.getLocalPort() + "/cut.gif";
        // Replaces GIF 9 in the shared cached list with an item whose URLs both point at the
        // dropping server, so the current page downloads from it.
        AppConstants.cachedItems.set(0, new GifItem("9", url, url, "20", "0", "0", "1", "", 0));
        shadowOf(details).clickMenuItem(R.id.menu_download);
        settle(() -> snackbars(details).contains(details.getString(R.string.please_try_again)));
        dropping.close();
        // After the retry message, no cut.gif may remain in the download folder.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryImages/cut.gif").exists());
    }

    @Test
    public void shareSendsTheGifThroughTheFileProvider() {
        GIFsDetailsActivity details = openFromHome(0);
        // Sharing starts a chooser that wraps the ACTION_SEND intent, read back from EXTRA_INTENT.
        shadowOf(details).clickMenuItem(R.id.menu_share);
        Intent[] chooser = new Intent[1];
        settle(() -> (chooser[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The app the user picks may read the file.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's .provider authority, and its path ends with
        // the same gif_9.gif name the download uses.
        assertEquals(context().getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("gif_9.gif"));
    }

    @Test
    public void ratingShowsTheEarlierRatingSendsTheNewOneAndAsksForStars() {
        GIFsDetailsActivity details = openFromHome(0);
        // The dialog label is set after the dialog opens, so it is polled; rate_this_gif shows
        // while this device has no rating of its own.
        shadowOf(details).clickMenuItem(R.id.menu_rating);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView label = dialog.findViewById(R.id.tv_rate_dialog);
        settle(() -> label.getText().toString().equals(details.getString(R.string.rate_this_gif)));
        ((RatingBar) dialog.findViewById(R.id.rating_add)).setRating(4);
        // Submitting 4 stars thanks the user and moves the screen's rating bar to 4.
        dialog.findViewById(R.id.button_submit_rating).performClick();
        settle(() -> snackbars(details).contains("Thanks for rating"));
        snackbarsGone(details);
        assertEquals(4f, details.ratingBar.getRating(), 0.01f);

        shadowOf(details).clickMenuItem(R.id.menu_rating);
        Dialog again = ShadowDialog.getLatestDialog();
        TextView label2 = again.findViewById(R.id.tv_rate_dialog);
        // Reopening shows recent_rating and preloads the 4 given before.
        settle(() -> label2.getText().toString().equals(details.getString(R.string.recent_rating)));
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.rating_add)).getRating(), 0.01f);
        ((RatingBar) again.findViewById(R.id.rating_add)).setRating(0);
        // Submitting zero stars is refused with enter_rating.
        again.findViewById(R.id.button_submit_rating).performClick();
        settle(() -> snackbars(details).contains(details.getString(R.string.enter_rating)));
    }

    /**
     * Native graphics let the engine draw into a real bitmap and BitmapFactory decode the saved
     * GIF, so their pixels can be compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setAsWallpaperSavesTheGifAndTheLiveWallpaperPlaysIt() {
        GIFsDetailsActivity details = openFromHome(0);
        shadowOf(details).clickMenuItem(R.id.menu_setwall);
        Intent[] picker = new Intent[1];
        settle(() -> (picker[0] = nextStarted()) != null);
        // The menu saves GIF 9 and asks the system to change the live wallpaper, naming this app's
        // service as the component.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker[0].getAction());
        ComponentName service = picker[0].getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(SetGIFAsWallpaperService.class.getName(), service.getClassName());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryImages/gif_9.gif");
        assertTrue(saved.length() > 0);
        // The saved file's name lands in the status_app preferences under gif_name; it is polled
        // because it may be written after the picker intent.
        settle(() -> saved.getName().equals(context().getSharedPreferences("status_app", 0).getString("gif_name", null)));

        // The system binds the service; its engine, once shown, draws the GIF saved last.
        WallpaperEngine engine = (WallpaperEngine) Robolectric.buildService(SetGIFAsWallpaperService.class).create().get().onCreateEngine();
        engine.onVisibilityChanged(true);
        // moviePath is read only after the engine became visible, once it has picked the file.
        assertEquals(saved.getAbsolutePath(), engine.moviePath);
        // One pixel of the 90 by 160 frame is compared with one pixel of the decoded GIF, tying
        // what the engine draws to the saved file.
        Bitmap frame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(frame));
        assertEquals(BitmapFactory.decodeFile(saved.getPath()).getPixel(120, 60), frame.getPixel(45, 40));
        engine.onVisibilityChanged(false);
    }

    @Test
    public void premiumGifShowsOnlyTheUnlockEntryUntilTheRewardIsEarned() {
        // Position 1 of the latest row is GIF 3, a premium one: home asks for the reward first.
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        RecyclerView row = main.findViewById(R.id.rv_home_latest);
        settle(() -> row.getAdapter() != null && row.getLayoutManager().findViewByPosition(1) != null);
        row.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_home_latest).performClick();
        // Accepting the reward prompt on home is what lets the tap start the detail screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(androidx.core.R.id.dialog_button).performClick();
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = nextStarted()) != null);
        GIFsDetailsActivity details = launch(GIFsDetailsActivity.class, next[0]);
        assertEquals("3", details.wallpaperId);
        // The screen opens locked: the unlock entry shows while download is hidden.
        assertTrue(details.optionsMenu.findItem(R.id.menu_vip).isVisible());
        assertFalse(details.optionsMenu.findItem(R.id.menu_download).isVisible());

        // The rewarded ad never fills, so the reward is given and the actions appear.
        shadowOf(details).clickMenuItem(R.id.menu_vip);
        // The vip item raises its own prompt; accepting it starts the rewarded ad step.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(androidx.core.R.id.dialog_button).performClick();
        // The menu changes only after the reward is given, so download's visibility is polled.
        settle(() -> details.optionsMenu.findItem(R.id.menu_download).isVisible());
        assertFalse(details.optionsMenu.findItem(R.id.menu_vip).isVisible());
    }
}
