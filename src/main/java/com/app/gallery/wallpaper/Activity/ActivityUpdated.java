/*
 * A screen with one button whose click is handled by a ClickRouter given this activity and
 * position 0.
 */
package com.app.gallery.wallpaper.Activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.gallery.ClickRouter;

public class ActivityUpdated extends AppCompatActivity {

    public static final int defaultPosition = 0;

    @Override
    public final void onBackPressed() {
        // Ends this activity and sends the whole task to the background instead of showing the
        // screen below.
        finish();
        moveTaskToBack(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_updated);
        findViewById(R.id.button_updated).setOnClickListener(new ClickRouter(this, defaultPosition));
    }
}
