// Stand-in for NavHostFragment: owns the NavController (navHostController, lazy) for the graph named by app:navGraph
// and shows each destination's fragment in the container it was inflated into.
package androidx.navigation.fragment;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Lazy;
import kotlin.LazyKt;

public class NavHostFragment extends Fragment {
    private int graphId;
    private Fragment current;
    public final Lazy<NavController> navHostController = LazyKt.lazy(() -> {
        NavController controller = new NavController(this);
        controller.setGraph(graphId);
        return controller;
    });

    @Override
    public void onInflate(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("navGraph")) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    // the destinations' views go straight into this fragment's container
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        navHostController.getValue();
        // androidx returns its own FragmentContainerView; this stub returns no view.
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return navHostController.getValue().popBackStack();
    }

    public void show(NavDestination destination) {
        if (current != null) {
            // androidx swaps destinations in a FragmentNavigator transaction; here the removal and
            // the add run at once.
            getActivity().getSupportFragmentManager().remove(current);
        }
        current = instantiate(getActivity(), destination.className);
        getActivity().getSupportFragmentManager().add(current, mContainer, 0);
    }
}
