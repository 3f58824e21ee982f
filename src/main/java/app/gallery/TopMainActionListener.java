/*
 * Reacts to ad flow events on the top main screen. onStart shows the progress bar for kinds other
 * than 0, and onAdFinished picks the next screen from the ad's type string.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ads.AppConstants;
import com.app.gallery.wallpaper.Activity.Activity_TopMain;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.safedk.android.utils.Logger;
import listener.AdFlowListener;

public final class TopMainActionListener implements AdFlowListener {
    public final Activity_TopMain activity;
    public final int kind;

    public TopMainActionListener(Activity_TopMain topMain, int i) {
        this.kind = i;
        this.activity = topMain;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    // The multi-window query's result is dropped, so kind 0 has no visible effect.
                    this.activity.isInMultiWindowMode();
                }
                return;
            default:
                this.activity.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onAdFinished(int i, String type) {
        // A null type throws NullPointerException here.
        type.getClass();
        boolean equals = type.equals("today");
        Activity_TopMain activity_TopMain = this.activity;
        if (equals) {
            Intent intent = new Intent(activity_TopMain, GIFsDetailsActivity.class);
            intent.putExtra("pos", i);
            // cachedItems is cleared and refilled from todayItems before the start, so it holds
            // the today list when GIFsDetailsActivity opens with pos i.
            AppConstants.cachedItems.clear();
            AppConstants.cachedItems.addAll(activity_TopMain.todayItems);
            startActivitySafely(activity_TopMain, intent);
        } else if (type.equals("4kwall")) {
            activity_TopMain.adManager.openActivityByKey("act_4kwall");
        } else {
            activity_TopMain.adManager.openActivityByKey("act_gif");
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
