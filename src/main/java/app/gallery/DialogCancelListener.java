/*
 * Cancels the given dialog on click; cancel, unlike dismiss, also fires the dialog's cancel
 * listener.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
