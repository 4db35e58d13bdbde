// Stand-in for NavigationUI's bar-item listener (kind 10 of its lambda): navigates to the item's destination.
package navigation;

import androidx.navigation.NavController;

import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.material.navigation.NavigationBarView;

public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    private final NavController controller;

    public NavItemSelectedListener(int kind, NavController controller) {
        this.controller = controller;
    }

    // accepted when the controller now stands on the item's destination
    @Override
    public boolean onNavigationItemSelected(MenuItemImpl item) {
        try {
            // Navigates with no options; NavigationUI's handler also sets single-top, state
            // restore and pop-up-to-start.
            controller.navigate(item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
        return controller.backQueue.peekLast().destination.id == item.getItemId();
    }
}
