package navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * Drawer listener of MainActivity, which sets itself on the NavigationView.
 */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
}
