package callbacks;

import android.content.Context;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.gallery.SplashFlowListener;
import app.listener.BooleanCallback;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import listener.AdFlowListener;
import listeners.InitListener;
import model.HistoryEntry;

/**
 * Callback whose kind selects the owner: 3 GIFActivity, 5 MainActivity and 9 WallpaperActivity
 * open the screen an ad flow's key names; 4 GIFsDetailsActivity and 8 WallPaperDetailsActivity
 * unlock the shown item after a reward; 6 is the settings consent step; 7 is the splash config
 * request sent again to the mirror.
 */
public final class ActionCallback implements AdFlowListener, BooleanCallback, InitListener {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStart() {
        if (this.kind == 7) {
            ((SplashFlowListener) this.owner).onStart();
        }
    }

    @Override
    public final void onAdFinished(int index, String key) {
        switch (this.kind) {
            case 4: {
                GIFsDetailsActivity activity = (GIFsDetailsActivity) this.owner;
                if (key.equals("reward")) {
                    // The screen shows its actions only for a remembered pair, so the pair is kept
                    // whatever isDownloading says.
                    AppConstants.wallpaperList.add(new HistoryEntry(activity.wallpaperId, activity.wallpaperUrl));
                    activity.updateMenuForUnlock(index);
                } else if (key.equals("back")) {
                    GIFsDetailsActivity.callSuperBackPressed(activity);
                }
                return;
            }
            case 8: {
                WallPaperDetailsActivity activity = (WallPaperDetailsActivity) this.owner;
                if (key.equals("reward")) {
                    // The screen shows its actions only for a remembered pair, so the pair is kept
                    // whatever isDownloading says.
                    AppConstants.wallpaperList.add(new HistoryEntry(activity.wallpaperId, activity.imageUrl));
                    activity.updateMenuForPosition(index);
                } else if (key.equals("back")) {
                    WallPaperDetailsActivity.callSuperBackPressed(activity);
                }
                return;
            }
            default:
                new AdManager((Context) this.owner).openActivityByKey(key);
        }
    }

    @Override
    public final void onComplete(Boolean success) {
        SplashFlowListener splashFlow = (SplashFlowListener) this.owner;
        if (success.booleanValue()) {
            splashFlow.onComplete(true);
        } else {
            splashFlow.activity.helper.showAlertDialog("Hi Dear,", splashFlow.activity.getString(R.string.no_internet_chk), true);
        }
    }

    @Override
    public final void onInit() {
    }

    public final void onStateChanged(Object entry, boolean released) {
    }
}
