package inputs;

import android.widget.EditText;

/**
 * Password field whose masking ClickRouter's default kind toggles (no screen builds that kind).
 */
public final class PasswordFieldController {
    public EditText passwordField;

    /**
     * Redraws the field after its transformation has been swapped.
     */
    public final void refreshState() {
        passwordField.refreshDrawableState();
    }
}
