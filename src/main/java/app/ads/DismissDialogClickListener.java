package app.ads;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismiss icon of the reward dialog: closes it without starting the reward.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
