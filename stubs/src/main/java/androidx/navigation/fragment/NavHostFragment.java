// Stand-in for NavHostFragment: owns the NavController (U, lazy) for the graph named by app:navGraph
// and shows each destination's fragment in the container it was inflated into.
package androidx.navigation.fragment;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;

import i0.B_2;
import i0.F_2;
import kotlin.Lazy;
import kotlin.LazyKt;

public class NavHostFragment extends q_2 {
    private int graphId;
    private q_2 current;
    public final Lazy<F_2> U = LazyKt.lazy(() -> {
        F_2 controller = new F_2(this);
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
    public View z(LayoutInflater inflater, ViewGroup container) {
        U.getValue();
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return U.getValue().popBackStack();
    }

    public void show(B_2 destination) {
        if (current != null) {
            k().w().remove(current);
        }
        current = instantiate(k(), destination.className);
        k().w().add(current, mContainer, 0);
    }
}
