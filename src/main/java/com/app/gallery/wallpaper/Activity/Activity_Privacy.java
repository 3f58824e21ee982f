/*
 * Shows the privacy policy from the bundled privacy.html asset in a WebView under a toolbar. The
 * toolbar's navigation click goes to a PrivacyBackListener. The asset is read whole in onCreate
 * and handed to the WebView as an HTML string.
 */
package com.app.gallery.wallpaper.Activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.gallery.PrivacyBackListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.ads.AdManager;

public class Activity_Privacy extends AppCompatActivity {
    public WebView webView;
    public AdManager adManager;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
        this.adManager = new AdManager(this);
        AdManager.makeFullScreen(getWindow());
        adManager.applyRtlLayout(getWindow());
        Toolbar toolbar = findViewById(R.id.toolbar_privacy);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PrivacyBackListener(this));
        this.webView = findViewById(R.id.webView1);
        try {
            InputStream open = getAssets().open("privacy.html");
            // The buffer is sized from available() and filled by one read. The bytes become a
            // String in the platform default charset.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            // API 24 and up use loadDataWithBaseURL with no base URL. Older versions pass the same
            // text to loadData.
            if (Build.VERSION.SDK_INT >= 24) {
                this.webView.loadDataWithBaseURL(null, new String(bArr), "text/html;charset=UTF-8", "UTF-8", null);
                return;
            }
            this.webView.loadData(new String(bArr), "text/html;charset=UTF-8", "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
