// Stand-in for androidx FragmentManager (obfuscated J): puts fragments' views in their containers
// once the host has started and calls F() on each resume of the host.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.n_2;

import java.util.ArrayDeque;
import java.util.ArrayList;

import f.i_2;
import shared.FragmentStore;

public class J {
    // fragments waiting for a result, oldest first
    public final ArrayDeque<F_2> D = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
    final i_2 host;
    n_2 state = n_2.CREATED;

    public J(i_2 host) {
        this.host = host;
    }

    // findFragmentById
    public q_2 C(int id) {
        return c.findFragmentById(id);
    }

    public void add(q_2 fragment, ViewGroup container, int id) {
        fragment.mHost = host;
        fragment.mContainer = container;
        fragment.mId = id;
        c.added.add(fragment);
        O();
    }

    public void remove(q_2 fragment) {
        c.added.remove(fragment);
        if (fragment.mView != null) {
            fragment.mContainer.removeView(fragment.mView);
        }
        fragment.mResumed = false;
    }

    public void moveTo(n_2 newState) {
        state = newState;
        if (newState != n_2.RESUMED) {
            for (q_2 fragment : c.added) {
                fragment.mResumed = false;
            }
        }
        O();
    }

    // executePendingTransactions: brings every fragment up to the host's state
    public void O() {
        for (q_2 fragment : new ArrayList<>(c.added)) {
            if (!c.added.contains(fragment)) {
                continue;
            }
            if (state.compareTo(n_2.STARTED) >= 0 && !fragment.mViewCreated) {
                fragment.mViewCreated = true;
                fragment.mView = fragment.z(host.getLayoutInflater(), fragment.mContainer);
                if (fragment.mView != null) {
                    fragment.mContainer.addView(fragment.mView);
                }
            }
            if (state == n_2.RESUMED && !fragment.mResumed) {
                fragment.mResumed = true;
                fragment.F();
            }
        }
    }

    // dispatchOptionsItemSelected: no fragment here has option menu items
    public boolean o() {
        return false;
    }

    // dispatchPrepareOptionsMenu
    public void s() {
    }
}
