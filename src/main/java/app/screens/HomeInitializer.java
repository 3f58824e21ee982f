package app.screens;

/**
 * Made by the HomeFragment constructor, before any view or list field is set. The tree shows no
 * use of it beyond that, so it only keeps the fragment.
 */
public final class HomeInitializer {
    public final HomeFragment fragment;

    public HomeInitializer(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
