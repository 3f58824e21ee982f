package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // cancel, not dismiss, so any cancel listener on the dialog also runs.
        this.dialog.cancel();
    }

}
