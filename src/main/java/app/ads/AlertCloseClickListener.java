package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Close button of AdManager.showAlertDialog. The dialog is dismissed, and with closeApp set the
 * screen behind it is finished as well.
 */
public final class AlertCloseClickListener implements DialogInterface.OnClickListener {
    public final AdManager manager;
    public final boolean closeApp;

    public AlertCloseClickListener(AdManager manager, boolean closeApp) {
        this.manager = manager;
        this.closeApp = closeApp;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.closeApp) {
            ((Activity) this.manager.context).finish();
        }
    }
}
