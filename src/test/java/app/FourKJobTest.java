/*
 * Tests the 4K live wallpaper list reached from the home screen: loading from the test server, the
 * row badges, the empty case, and setting an item as live wallpaper with a reward dialog for
 * premium items. The loaded list is kept in AppConstants statics, so freshList clears them before
 * each test and a second visit can reuse them. assertSetAsWallpaper ties one tap to all its
 * effects: the live wallpaper change intent, the saved image file, the stored file name and the
 * set count the server reports afterwards.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConstants;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.Wallpaper4K.Utils.SetGIFAsWallpaperService;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class FourKJobTest extends AppTestBase {

    @Before
    public void freshList() {
        AppConstants.gifList.clear();
        AppConstants.isListLoaded = false;
        AppConstants.wallpaperList.clear();
    }

    /** Opens the 4K screen from MainActivity's menu item, as a user does. */
    private static Activity4KWallpaper openFromMenu() {
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        shadowOf(main).clickMenuItem(R.id.menu_wall4k);
        Intent next = nextStarted();
        assertEquals(Activity4KWallpaper.class.getName(), next.getComponent().getClassName());
        return launch(Activity4KWallpaper.class, next);
    }

    @Test
    public void menuItemOpensTheLiveListInServerOrderWithBadges() {
        Activity4KWallpaper screen = openFromMenu();
        RecyclerView list = screen.recyclerView;
        // Both rows must be bound, not just the adapter set, before their child views can be read.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // type=live: Waves (2) then Neon (3, VIP), both live.
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("Waves", ((TextView) first.findViewById(R.id.tv_4k_title)).getText().toString());
        assertEquals("Neon", ((TextView) second.findViewById(R.id.tv_4k_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_4k_live).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_4k_vip).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_4k_vip).getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        // A later visit shows the kept list at once, without loading (and appending) it again.
        Activity4KWallpaper again = launch(Activity4KWallpaper.class, new Intent(context(), Activity4KWallpaper.class));
        // Two rows and two gifList entries show the kept list was reused; loading and appending
        // again would give four.
        assertEquals(2, again.recyclerView.getAdapter().getItemCount());
        assertEquals(2, AppConstants.gifList.size());
    }

    @Test
    public void homeButtonOpensTheScreenAndAnEmptyListShowsTheEmptyView() {
        // From here the test server returns no 4K rows.
        server.clearFourK();
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        main.findViewById(R.id.button_goto_wall).performClick();
        Intent next = nextStarted();
        assertEquals(Activity4KWallpaper.class.getName(), next.getComponent().getClassName());
        Activity4KWallpaper screen = launch(Activity4KWallpaper.class, next);
        waitFor(() -> screen.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // Either no adapter or an empty one counts as zero rows.
        assertEquals(0, screen.recyclerView.getAdapter() == null ? 0 : screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tapSetsTheItemAsLiveWallpaperAndAPremiumItemAsksTheRewardOnce() throws Exception {
        Activity4KWallpaper screen = openFromMenu();
        RecyclerView list = screen.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Baseline dialog: if the latest dialog is unchanged after the free tap, no reward prompt
        // appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        // Waves (2) is free: the tap sets it straight away.
        list.getChildAt(0).findViewById(R.id.iv_4k).performClick();
        // After this set, the server's set count for item 2 must read 10.
        assertSetAsWallpaper("2", 10);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);

        // Neon (3) is premium: the reward dialog first; the rewarded ad never fills.
        list.getChildAt(1).findViewById(R.id.iv_4k).performClick();
        AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reward != before && reward.isShowing());
        // Nothing is started while the reward dialog is still open.
        assertNull(nextStarted());
        // Pressing the dialog's button still sets the item even though the ad never fills. The
        // row's vip badge then switches to its inactive drawable, which the wait matches by
        // resource id.
        reward.findViewById(androidx.core.R.id.dialog_button).performClick();
        assertSetAsWallpaper("3", 3);
        waitFor(() -> list.getChildCount() == 2 && shadowOf(((android.widget.ImageView) list.getChildAt(1)
                .findViewById(R.id.iv_4k_vip)).getDrawable()).getCreatedFromResId() == R.drawable.ic_vip_inactive);

        // Unlocked for the session: a second tap asks no reward.
        list.getChildAt(1).findViewById(R.id.iv_4k).performClick();
        // A second set of item 3 moves its count from 3 to 4.
        assertSetAsWallpaper("3", 4);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == reward);
    }

    /** The live-wallpaper change was started with the item's saved file, and its set count is on the server. */
    private void assertSetAsWallpaper(String id, int setCount) throws Exception {
        Intent[] picker = new Intent[1];
        // A one-element array lets the polling lambda keep the intent it found.
        GifDetailsJobTest.settle(() -> (picker[0] = nextStarted()) != null);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker[0].getAction());
        ComponentName service = picker[0].getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(SetGIFAsWallpaperService.class.getName(), service.getClassName());
        // The image is saved under Pictures/GalleryImages as k4_ plus the item id. File.length is
        // 0 for a missing file, so this one check covers both a missing file and an empty one.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryImages/k4_" + id + ".png").length() > 0);
        // The name is stored on the download's thread just after the change is started.
        GifDetailsJobTest.settle(() -> ("k4_" + id + ".png").equals(context().getSharedPreferences("status_app", 0).getString("gif_name", null)));
        // The set count is read back from the server, so a missing or failed count update makes
        // this wait fail.
        waitFor(() -> setCount(id) == setCount);
    }

    private int setCount(String id) {
        try {
            // Fetches the 4K load response and returns set_count from the row whose image_id
            // matches. It returns -1 when no row matches, which never equals an expected count.
            JSONArray rows = new JSONObject(AdManager.downloadText(server.getBaseUrl() + "api.php?4k&act=load")).getJSONArray("4K_WALLPAPER");
            for (int i = 0; i < rows.length(); i++) {
                if (rows.getJSONObject(i).getString("image_id").equals(id)) {
                    return rows.getJSONObject(i).getInt("set_count");
                }
            }
            return -1;
        } catch (org.json.JSONException e) {
            // A malformed response fails the test instead of returning a count.
            throw new AssertionError(e);
        }
    }
}
