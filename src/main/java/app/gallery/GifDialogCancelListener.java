/*
 * Cancels the dialog it was built with when the bound view is clicked, which also runs any cancel
 * listener set on that dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class GifDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public GifDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }

}
