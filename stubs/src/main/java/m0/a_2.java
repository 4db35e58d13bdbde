// Stand-in for NavigationUI's destination listener for a navigation bar (obfuscated m0.a_2):
// checks the bar item whose id is the new destination's.
package m0;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import k.n_2;
import l2.k_2;

public final class a_2 {
    private final WeakReference<k_2> bar;

    public a_2(WeakReference<k_2> bar, NavController controller) {
        this.bar = bar;
    }

    public void a(NavController controller, NavDestination destination) {
        k_2 view = bar.get();
        if (view == null) {
            controller.p.remove(this);
            return;
        }
        for (n_2 item : view.items) {
            if (item.getItemId() == destination.id) {
                item.setChecked(true);
            }
        }
    }
}
