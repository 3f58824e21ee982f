/*
 * Screen that shows the app's about page: a toolbar with an up arrow, a version line, an optional
 * company row and an HTML description in a WebView. All of the text comes from the static
 * AppConstants.aboutRecord and other AppConstants fields, read once in onCreate, so they must be
 * filled before the activity starts. The description is wrapped in a small HTML page and loaded
 * through a WebView call chosen by API level.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import locale.LocaleHelper;

import java.util.Objects;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;

public class AboutActivity extends AppCompatActivity {
    public String aboutHtml;
    public String companyName;
    public String versionInfo;
    public WebView webView;
    public Toolbar toolbar;
    public LinearLayout companyLayout;
    public TextView companyText;
    public TextView versionText;
    public AdManager adManager;

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context through LocaleHelper before the activity uses it, so resources
        // load in the locale that helper picks.
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        new WallpaperDatabase(this);
        this.adManager = new AdManager(this);
        AdManager.makeFullScreen(getWindow());
        adManager.applyRtlLayout(getWindow());
        Toolbar toolbar = findViewById(R.id.toolbar_about);
        this.toolbar = toolbar;
        toolbar.setTitle(getString(R.string.menu_about));
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException here if the theme provides no action bar, instead of failing
        // on the next line.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.webView = findViewById(R.id.webView);
        TextView textView = findViewById(R.id.textView_about_appname);
        this.companyText = findViewById(R.id.textView_about_company);
        this.versionText = findViewById(R.id.textView_about_appversion);
        ImageView imageView = findViewById(R.id.imageView_about_logo);
        this.companyLayout = findViewById(R.id.ll_company);
        this.aboutHtml = AppConstants.aboutRecord.desc;
        this.companyName = AppConstants.aboutRecord.developed;
        AppConstants.aboutRecord.getClass();
        // Built from the label, " [", the char 'G', themeCode, buildTag and "]". With appLabel
        // "Gifs", themeCode 3 and buildTag "b" this gives "Gifs [G3b]". The expression is already
        // a String when charAt is added, so the char joins as text.
        String str = AppConstants.appLabel + " [" + "GG".charAt(0) + AppConstants.themeCode + AppConstants.buildTag + "]";
        this.versionInfo = str;
        if (!str.trim().isEmpty()) {
            this.versionText.setText(this.versionInfo);
        }
        // The company row is made visible and filled only when the name has
        // non-whitespace text. Otherwise the layout's own visibility stays.
        if (!this.companyName.trim().isEmpty()) {
            this.companyLayout.setVisibility(View.VISIBLE);
            this.companyText.setText(this.companyName);
        }
        // The style rule sets body text to black and left-aligned with !important, so ordinary
        // rules in the description do not override it.
        StringBuilder sb = new StringBuilder("<html><head><style> body{color: #000 !important;text-align:left}</style></head><body>");
        String b = sb.append(this.aboutHtml).append("</body></html>").toString();
        // From API 24 the HTML goes in as is through loadDataWithBaseURL with no base URL. Older
        // versions use loadData with the same type, the page percent-encoded so "#" stays text.
        if (Build.VERSION.SDK_INT >= 24) {
            this.webView.loadDataWithBaseURL(null, b, "text/html;charset=UTF-8", "UTF-8", null);
        } else {
            this.webView.loadData(Uri.encode(b), "text/html;charset=UTF-8", "UTF-8");
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar up arrow is handled here, and it acts like back. Other items go to the
        // default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
