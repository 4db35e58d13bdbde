// Stand-in for androidx FragmentStore (shared.FragmentStore): the fragments a manager holds.
package shared;

import androidx.fragment.app.q_2;

import java.util.ArrayList;

public final class FragmentStore {
    public final ArrayList<q_2> added = new ArrayList<>();

    public q_2 findFragmentByWho(String who) {
        for (q_2 fragment : added) {
            if (fragment.mWho.equals(who)) {
                return fragment;
            }
        }
        return null;
    }

    public q_2 findFragmentById(int id) {
        for (q_2 fragment : added) {
            if (fragment.mId == id) {
                return fragment;
            }
        }
        return null;
    }
}
