package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.screens.CategoriesFragment;
import app.screens.HomeFragment;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.gallery.wallpaper.Activity.GIFActivity;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import model.GifItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeJobTest extends AppTestBase {
    private MainActivity main;

    /** Starts the app and waits until the home screen shows its rows. */
    private HomeFragment home() {
        main = launch(MainActivity.class, SplashJobTest.startApp());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> home.contentLayout.getVisibility() == View.VISIBLE);
        return home;
    }

    private static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((GifItem) item).id);
        }
        return ids;
    }

    /** Taps the GIF at position of a home row and returns the screen it opens. */
    private static Intent tap(RecyclerView row, int position) {
        row.scrollToPosition(position);
        waitFor(() -> row.findViewHolderForAdapterPosition(position) != null);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_home_latest).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        return next[0];
    }

    @Test
    public void rowsComeFromTheServerAndATapOpensThatGif() {
        HomeFragment home = home();
        assertEquals(List.of("9", "3", "7", "5", "2", "6", "8", "4", "1"), ids(home.latestList));
        assertEquals(List.of("6", "4", "1", "5", "8", "2", "7", "3", "9"), ids(home.mostViewList));
        assertEquals(9, home.ratedRecycler.getAdapter().getItemCount());
        assertEquals(1, home.featuredList.size());
        assertEquals(View.GONE, home.emptyLatestText.getVisibility());

        Intent detail = tap(home.mostViewRecycler, 2);
        assertEquals(GIFsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ids(home.mostViewList), ids(AppConstants.cachedItems));
        GIFsDetailsActivity details = launch(GIFsDetailsActivity.class, detail);
        assertEquals(2, details.viewPager.getCurrentItem());
        assertEquals("1", details.wallpaperId);

        home.todayGif.performClick();
        detail = nextStarted();
        assertEquals(0, detail.getIntExtra("pos", -1));
        assertEquals(ids(home.featuredList), ids(AppConstants.cachedItems));
    }
}
