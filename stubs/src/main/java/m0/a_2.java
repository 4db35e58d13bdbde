// Stand-in for NavigationUI's destination listener for a navigation bar (obfuscated m0.a_2):
// checks the bar item whose id is the new destination's.
package m0;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;

import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.material.navigation.NavigationBarView;

public final class a_2 {
    private final WeakReference<NavigationBarView> bar;

    public a_2(WeakReference<NavigationBarView> bar, NavController controller) {
        this.bar = bar;
    }

    public void onDestinationChanged(NavController controller, NavDestination destination) {
        NavigationBarView view = bar.get();
        if (view == null) {
            controller.onDestinationChangedListeners.remove(this);
            return;
        }
        for (MenuItemImpl item : view.items) {
            // Only the destination's own id is compared, where NavigationUI also matches the item
            // against the destination's parent graphs.
            if (item.getItemId() == destination.id) {
                item.setChecked(true);
            }
        }
    }
}
