/*
 * Exercises the wallpaper details screen opened from a category grid. Paging updates the id, tags,
 * rating and view counts, and the favourite menu toggles the wallpaper in the local database. The
 * download, set-wallpaper and share menus save a JPEG, set the system wallpaper at screen size and
 * share the saved file. A failed download and a name with an escaped dot are covered, as is a
 * rating that is accepted once and then refused. Every test opens the screen through
 * openFromCategory, so each relies on position 1 of category 1 being wallpaper 2. settle,
 * snackbars and snackbarsGone are borrowed from GifDetailsJobTest.
 */
package app;

import static app.GifDetailsJobTest.settle;
import static app.GifDetailsJobTest.snackbars;
import static app.GifDetailsJobTest.snackbarsGone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import com.app.gallery.wallpaper.Activity.SplashActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;
import com.app.utils.TouchImageView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import models.WallpaperItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WallpaperDetailsJobTest extends AppTestBase {

    /**
     * Starts the app from a link to category 1 (wallpapers 3, 2 and 1, latest first), taps the
     * wallpaper at pos in its grid and opens the screen that starts.
     */
    static WallPaperDetailsActivity openFromCategory(int pos) {
        // The cid and cname extras are the category link; consent is answered right after setup,
        // before waiting for the screen the splash starts.
        Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("cid", "1").putExtra("cname", "Nature")).setup();
        SplashJobTest.answerConsent();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        WallpaperByCatActivity grid = launch(WallpaperByCatActivity.class, next[0]);
        RecyclerView list = grid.findViewById(R.id.rv_wall_by_cat);
        // findViewByPosition gives null for a position that is not laid out yet, so the wait
        // covers both the adapter being attached and the cell at pos being bound.
        settle(() -> list.getAdapter() != null && list.getLayoutManager().findViewByPosition(pos) != null);
        list.getLayoutManager().findViewByPosition(pos).findViewById(R.id.iv_wall).performClick();
        // The cell tap starts the details screen by intent; the intent's target is asserted before
        // the activity is built from that same intent.
        settle(() -> (next[0] = nextStarted()) != null);
        assertEquals(WallPaperDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        return launch(WallPaperDetailsActivity.class, next[0]);
    }

    @Test
    public void pagesThroughTheWallpapersShowingAndCountingViews() {
        // Position 1 of the latest-first grid is wallpaper 2, whose tags and single rating of 3
        // are checked next.
        WallPaperDetailsActivity details = openFromCategory(1);
        assertEquals("2", details.wallpaperId);
        assertEquals("mountain,snow,sky", details.tagsText.getText().toString());
        assertEquals(3f, details.ratingBar.getRating(), 0.01f);
        // The views text shows views (340 before this one), then the server's new totals.
        settle(() -> details.viewsText.getText().toString().equals("341"));
        // Opening counts a view only, so downloads stay at 41.
        assertEquals("41", details.downloadsText.getText().toString());
        // The zoomable page shows the placeholder until Picasso sets the image and hides the bar.
        View page = details.viewPager.getChildAt(0);
        TouchImageView image = page.findViewById(R.id.iv_wall_details);
        // The check waits for the progress bar to go away, so the bitmap width read next belongs
        // to the image that was set, not to the placeholder.
        settle(() -> page.findViewById(R.id.pb_wall_details).getVisibility() == View.GONE);
        assertEquals(270, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Page 2 is wallpaper 1: id and tags change at once, while its view count, 121, arrives
        // from the server afterwards, by the same rule as 341 above.
        details.viewPager.setCurrentItem(2);
        assertEquals("1", details.wallpaperId);
        assertEquals("forest,green,trees", details.tagsText.getText().toString());
        settle(() -> details.viewsText.getText().toString().equals("121"));
    }

    @Test
    public void favouriteMenuAddsAndRemovesTheWallpaper() {
        WallPaperDetailsActivity details = openFromCategory(1);
        // A second database helper on the app context reads what the menu wrote.
        WallpaperDatabase db = new WallpaperDatabase(context());
        shadowOf(details).clickMenuItem(R.id.menu_favourite);
        assertTrue(db.isFav("2"));
        // While the wallpaper is a favourite the menu icon is the hover drawable.
        assertEquals(R.drawable.fav_round_hover, shadowOf(details.optionsMenu.findItem(R.id.menu_favourite).getIcon()).getCreatedFromResId());
        // Called between the two taps so that the removal message checked below cannot be confused
        // with the first snackbar.
        snackbarsGone(details);
        shadowOf(details).clickMenuItem(R.id.menu_favourite);
        assertFalse(db.isFav("2"));
        settle(() -> snackbars(details).contains(details.getString(R.string.removed_from_fav)));
    }

    @Test
    public void savesSetsAndSharesTheWallpaper() {
        WallPaperDetailsActivity details = openFromCategory(1);
        // The view count is allowed to arrive first so the download count read later starts from
        // 41.
        settle(() -> details.viewsText.getText().toString().equals("341"));
        shadowOf(details).clickMenuItem(R.id.menu_download);
        settle(() -> snackbars(details).contains("Image Saved Successful"));
        snackbarsGone(details);
        // The saved image is looked up through imageUri: its title is the file name without the
        // .png, and its type is JPEG although the server sends PNG.
        Cursor row = context().getContentResolver().query(details.imageUri, new String[] {"title", "mime_type"}, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("wall_2", row.getString(0));
        assertEquals("image/jpeg", row.getString(1));
        // Saving also reports a download to the server, raising 41 to 42.
        settle(() -> details.downloadsText.getText().toString().equals("42"));

        shadowOf(details).clickMenuItem(R.id.menu_setwall);
        settle(() -> snackbars(details).contains(details.getString(R.string.wallpaper_set)));
        // Robolectric's WallpaperManager shadow keeps the bitmap that was set, and its size must
        // equal the display's, so the image is scaled to the screen.
        Bitmap set = shadowOf(WallpaperManager.getInstance(context())).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics screen = details.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, set.getWidth());
        assertEquals(screen.heightPixels, set.getHeight());

        shadowOf(details).clickMenuItem(R.id.menu_share);
        Intent[] chooser = new Intent[1];
        settle(() -> (chooser[0] = nextStarted()) != null);
        // The chooser wraps the real send intent in EXTRA_INTENT; that intent shares the saved
        // file's URI as image/jpeg.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(details.imageUri, send.getData());
    }

    @Test
    public void aFailedDownloadSaysSoAndANameWithNoDotIsStillSaved() {
        WallPaperDetailsActivity details = openFromCategory(1);
        // A wallpaper the server does not have.
        AppConstants.recentItems.set(1, wallpaperAt(server.getBaseUrl() + "images/missing.png"));
        // Entry 1 of recentItems, the one this page shows, now points at a file the server answers
        // with 404.
        shadowOf(details).clickMenuItem(R.id.menu_download);
        settle(() -> snackbars(details).contains("Hi Dear, Image can not save."));
        snackbarsGone(details);
        // The name's dot is escaped, so the title is the whole name.
        AppConstants.recentItems.set(1, wallpaperAt(server.getBaseUrl() + "images/wall_2%2Epng"));
        // The server decodes the raw path and looks up wall_2.png, which it has, so this save
        // succeeds.
        shadowOf(details).clickMenuItem(R.id.menu_download);
        settle(() -> snackbars(details).contains("Image Saved Successful"));
        Cursor row = context().getContentResolver().query(details.imageUri, new String[] {"title"}, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("wall_2%2Epng", row.getString(0));
    }

    private static WallpaperItem wallpaperAt(String url) {
        // A wallpaper 2 entry in category 1 whose two URL fields both hold url.
        return new WallpaperItem("2", "1", "Nature", url, url, "340", "1", "3", "41", "", 0);
    }

    @Test
    public void ratingIsSentOnceAndARepeatIsAnsweredAlreadyRated() {
        WallPaperDetailsActivity details = openFromCategory(1);
        shadowOf(details).clickMenuItem(R.id.menu_rating);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView label = dialog.findViewById(R.id.tv_rate_dialog);
        // Before this device has rated, the dialog's label becomes the rate-this prompt.
        settle(() -> label.getText().toString().equals(details.getString(R.string.rate_this_wall)));
        dialog.findViewById(R.id.button_submit_rating).performClick();
        settle(() -> snackbars(details).contains("Thanks for rating"));
        snackbarsGone(details);
        // Wallpaper 2 had one rating of 3; with this 5 the mean is 4.
        assertEquals(4f, details.ratingBar.getRating(), 0.01f);
        // totalRate counts the ratings, now 2 in the cached entry.
        assertEquals("2", AppConstants.recentItems.get(1).totalRate);

        shadowOf(details).clickMenuItem(R.id.menu_rating);
        Dialog again = ShadowDialog.getLatestDialog();
        TextView label2 = again.findViewById(R.id.tv_rate_dialog);
        // Once this device has rated, the dialog shows the recent-rating label instead.
        settle(() -> label2.getText().toString().equals(details.getString(R.string.recent_rating)));
        ((RatingBar) again.findViewById(R.id.rating_add)).setRating(1);
        again.findViewById(R.id.button_submit_rating).performClick();
        // The server keeps one rating per device, so the new value of 1 is refused and the mean
        // stays at 4.
        settle(() -> snackbars(details).contains("You have already rated this"));
        assertEquals(4f, details.ratingBar.getRating(), 0.01f);
    }
}
