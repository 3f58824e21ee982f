package inputs;

import android.widget.EditText;

/**
 * Search box cleared by ClickRouter kind 1 (no screen builds that kind).
 */
public final class SearchFragment {
    public EditText searchInput;

    /**
     * Called once the box is empty; with no text left there is no error to show.
     */
    public final void clearResults() {
        searchInput.setError(null);
    }
}
