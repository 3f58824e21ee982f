package inputs;

import androidx.fragment.app.Fragment;

/**
 * List screen reloaded by ClickRouter kind 2 (no screen builds that kind).
 */
public final class ListFragment extends Fragment {
    public static boolean flag;

    /**
     * Lays the shown list out again; before the view exists there is nothing to reload.
     */
    public final void reload() {
        if (getView() != null) {
            getView().requestLayout();
        }
    }
}
