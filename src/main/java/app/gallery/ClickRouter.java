/*
 * Routes clicks for four unrelated targets through one listener. `kind` picks the branch and also
 * decides what `target` is cast to, so a mismatched pair throws ClassCastException on the first
 * click. Kind 0 opens `AppConstants.storeUrl`, kind 1 empties a search box and its results, kind 2
 * reloads a list, and any other kind switches a password field between masked and plain text.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AppConstants;
import com.app.gallery.wallpaper.Activity.ActivityUpdated;
import com.safedk.android.utils.Logger;
import inputs.ListFragment;
import inputs.PasswordFieldController;
import inputs.SearchFragment;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityUpdated activityUpdated = (ActivityUpdated) this.target;
                // getClass() is called only for its side effect: a null target fails here with
                // NullPointerException before any intent is built.
                activityUpdated.getClass();
                // If no installed app handles the storeUrl VIEW intent, startActivity throws
                // ActivityNotFoundException and the same intent is retried with shareUrl; a
                // failure on that second try is not caught and leaves onClick.
                try {
                    startActivitySafely(activityUpdated, new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.storeUrl)));
                } catch (ActivityNotFoundException e) {
                    startActivitySafely(activityUpdated, new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.shareUrl)));
                }
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.target;
                EditText editText = searchFragment.searchInput;
                // Without a search input nothing happens, not even clearResults; otherwise the
                // text is emptied when present, and then the results are cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFragment.clearResults();
                    return;
                }
                return;
            case 2:
                ((ListFragment) this.target).reload();
                return;
            default:
                PasswordFieldController passwordFieldController = (PasswordFieldController) this.target;
                TextView field = passwordFieldController.passwordField;
                if (field != null) {
                    // The cursor end is read before the swap because changing the transformation
                    // method can move the cursor. getSelectionEnd gives -1 when there is no
                    // cursor, and the check below skips that case.
                    int selectionEnd = field.getSelectionEnd();
                    TextView currentField = passwordFieldController.passwordField;
                    // A field showing PasswordTransformationMethod becomes plain text; any other
                    // state, including no method at all, becomes masked.
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordFieldController.passwordField.setTransformationMethod(null);
                    } else {
                        passwordFieldController.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldController.passwordField.setSelection(selectionEnd);
                    }
                    passwordFieldController.refreshState();
                    return;
                }
                return;
        }
    }

    /**
     * Logs a fixed line, skips a null intent and otherwise starts it; exceptions from
     * startActivity, such as ActivityNotFoundException, reach the caller, which kind 0 relies on.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
