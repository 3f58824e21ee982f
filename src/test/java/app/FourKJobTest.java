package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConstants;
import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import org.junit.Before;
import org.junit.Test;

public class FourKJobTest extends AppTestBase {

    @Before
    public void freshList() {
        AppConstants.gifList.clear();
        AppConstants.isListLoaded = false;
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
        assertEquals(2, again.recyclerView.getAdapter().getItemCount());
        assertEquals(2, AppConstants.gifList.size());
    }

    @Test
    public void homeButtonOpensTheScreenAndAnEmptyListShowsTheEmptyView() {
        server.clearFourK();
        MainActivity main = launch(MainActivity.class, SplashJobTest.startApp());
        main.findViewById(R.id.button_goto_wall).performClick();
        Intent next = nextStarted();
        assertEquals(Activity4KWallpaper.class.getName(), next.getComponent().getClassName());
        Activity4KWallpaper screen = launch(Activity4KWallpaper.class, next);
        waitFor(() -> screen.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(0, screen.recyclerView.getAdapter() == null ? 0 : screen.recyclerView.getAdapter().getItemCount());
    }
}
