/*
 * Drives the splash screen. onInit prepares the window, reads an optional category from the launch
 * intent and asks for the "open" ad; onAdFinished then leaves for the main or category screen.
 * onComplete handles a data check: on success it rewrites the about table and goes on to SDK start
 * and the update check, and on failure it switches to the mirror URL and starts another load.
 * onStart logs the "start" timing that onComplete closes with "end", except for kind 0, which
 * changes nothing.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.async.DataLoadTask;
import callbacks.ActionCallback;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.SplashActivity;
import com.app.gallery.wallpaper.Activity.WallpaperByCatActivity;
import com.safedk.android.utils.Logger;
import listener.AdFlowListener;
import app.listener.BooleanCallback;
import listeners.InitListener;

public final class SplashFlowListener implements AdFlowListener, BooleanCallback, InitListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashFlowListener(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    this.activity.isInMultiWindowMode();
                }
                return;
            default:
                this.activity.helper.getClass();
                AdManager.logTiming("start", "s1");
                return;
        }
    }

    @Override
    public final void onInit() {
        int sdkInt = Build.VERSION.SDK_INT;
        SplashActivity splashActivity = this.activity;
        if (sdkInt >= 21) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar, which
            // is then made transparent; below API 21 the window keeps its defaults.
            splashActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            splashActivity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        // Only a launch carrying "cid" replaces status and message. Without it, status keeps its
        // earlier value, and onAdFinished needs that value to be non-null for equals.
        if (splashActivity.getIntent().hasExtra("cid")) {
            splashActivity.status = splashActivity.getIntent().getStringExtra("cid");
            splashActivity.message = splashActivity.getIntent().getStringExtra("cname");
        }
        splashActivity.helper.computeItemSizes();
        splashActivity.helper.showAdWithProgress(0, "open", false, false, AppConstants.isSearching);
    }

    @Override
    public final void onAdFinished(int i, String str) {
        SplashActivity splashActivity = this.activity;
        // While updateRequired is set, the splash stays and nothing starts. Example: status "0"
        // goes to MainActivity, while status "12" goes to WallpaperByCatActivity with cid "12" and
        // the stored cname.
        if (!splashActivity.updateRequired) {
            Intent intent;
            if (splashActivity.status.equals("0")) {
                intent = new Intent(splashActivity, MainActivity.class);
            } else {
                intent = new Intent(splashActivity, WallpaperByCatActivity.class);
                intent.putExtra("cid", splashActivity.status);
                intent.putExtra("cname", splashActivity.message);
            }
            startActivitySafely(splashActivity, intent);
            // Finishing after the start takes the splash off the back stack.
            splashActivity.finish();
        }
    }

    @Override
    public final void onComplete(Boolean bool) {
        SplashActivity splashActivity = this.activity;
        if (bool.booleanValue()) {
            splashActivity.helper.getClass();
            AdManager.logTiming("end", "s1");
            WallpaperDatabase wallpaperDatabase = splashActivity.adManager;
            wallpaperDatabase.getClass();
            // The delete runs first, so the table is left with only this row. Both statements
            // share one try, so any failure is printed and startup still continues to initSdks and
            // checkForUpdate.
            try {
                wallpaperDatabase.execute("delete from about");
                wallpaperDatabase.execute("insert into about (name,logo,version,author,contact,email,website,desc,developed,privacy, ad_pub, ad_banner, ad_inter, isbanner, isinter, click) values ('" + sqlQuote(AppConstants.aboutRecord.name) + "','" + sqlQuote(AppConstants.aboutRecord.logo) + "','" + sqlQuote(AppConstants.aboutRecord.version) + "','" + sqlQuote(AppConstants.aboutRecord.author) + "','" + sqlQuote(AppConstants.aboutRecord.contact) + "','" + sqlQuote(AppConstants.aboutRecord.email) + "','" + sqlQuote(AppConstants.aboutRecord.website) + "','" + sqlQuote(AppConstants.aboutRecord.desc) + "','" + sqlQuote(AppConstants.aboutRecord.developed) + "','" + sqlQuote(AppConstants.aboutRecord.privacy) + "','pub-0000000000000000','" + sqlQuote(AppConstants.interstitialAdUnitId) + "','" + sqlQuote(AppConstants.bannerAdUnitId) + "','" + sqlQuote(AppConstants.bannerAdEnabled) + "','" + sqlQuote(AppConstants.interstitialAdEnabled) + "','" + sqlQuote(AppConstants.interstitialAdClicks) + "')");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SplashActivity.initSdks(splashActivity);
            SplashActivity.checkForUpdate(splashActivity);
            return;
        }
        splashActivity.helper.getClass();
        AdManager.logTiming("end", "s1");
        // The shared baseUrl is pointed at mirrorBaseUrl and themeCode at selectedCategory before
        // the new load, so later code reading AppConstants.baseUrl sees the mirror.
        AppConstants.baseUrl = AppConstants.mirrorBaseUrl;
        AppConstants.themeCode = AppConstants.selectedCategory;
        AsyncTask dataLoadTask = new DataLoadTask(new ActionCallback(this, 7));
        splashActivity.getClass();
        dataLoadTask.execute(new String[0]);
    }

    /**
     * Logs a fixed line, skips a null intent and otherwise starts it; onAdFinished always passes a
     * newly built intent.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Escapes single quotes so the value can sit inside a SQL string literal.
    private static String sqlQuote(Object value) {
        // Example: it's becomes it''s, and null becomes the text null through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }
}
