// Stand-in for androidx FragmentStore (shared.FragmentStore): the fragments a manager holds.
package shared;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentStore {
    public final ArrayList<Fragment> added = new ArrayList<>();

    public Fragment findFragmentByWho(String who) {
        for (Fragment fragment : added) {
            if (fragment.mWho.equals(who)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        // Searches first to last, where androidx tries added fragments newest first, then active
        // ones.
        for (Fragment fragment : added) {
            if (fragment.mId == id) {
                return fragment;
            }
        }
        return null;
    }
}
