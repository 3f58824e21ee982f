package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogButtonsTest {
    @Test
    public void noCancelsTheDialogAndCloseHidesTheAdBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.show();
        new DialogCancelListener(dialog).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);

        RelativeLayout adBox = new RelativeLayout(activity);
        new HideLayoutListener(adBox).onClick(adBox);
        assertEquals(View.GONE, adBox.getVisibility());
    }
}
