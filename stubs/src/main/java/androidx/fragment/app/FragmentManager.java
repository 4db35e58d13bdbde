// Stand-in for androidx FragmentManager: puts fragments' views in their containers
// once the host has started and calls onResume() on each resume of the host.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import shared.FragmentStore;

public class FragmentManager {
    // fragments waiting for a result, oldest first
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();
    final AppCompatActivity host;
    Lifecycle.State state = Lifecycle.State.CREATED;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public Fragment findFragmentById(int id) {
        return mFragmentStore.findFragmentById(id);
    }

    public void add(Fragment fragment, ViewGroup container, int id) {
        fragment.mHost = host;
        fragment.mContainer = container;
        fragment.mId = id;
        mFragmentStore.added.add(fragment);
        // This runs at once, unlike an androidx commit(), which is queued until the main thread
        // runs pending transactions.
        executePendingTransactions();
    }

    public void remove(Fragment fragment) {
        mFragmentStore.added.remove(fragment);
        if (fragment.mView != null) {
            fragment.mContainer.removeView(fragment.mView);
        }
        fragment.mResumed = false;
    }

    public void moveTo(Lifecycle.State newState) {
        state = newState;
        if (newState != Lifecycle.State.RESUMED) {
            for (Fragment fragment : mFragmentStore.added) {
                fragment.mResumed = false;
            }
        }
        executePendingTransactions();
    }

    // brings every fragment up to the host's state
    public void executePendingTransactions() {
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added)) {
            if (!mFragmentStore.added.contains(fragment)) {
                continue;
            }
            if (state.compareTo(Lifecycle.State.STARTED) >= 0 && !fragment.mViewCreated) {
                fragment.mViewCreated = true;
                fragment.mView = fragment.onCreateView(host.getLayoutInflater(), fragment.mContainer);
                if (fragment.mView != null) {
                    fragment.mContainer.addView(fragment.mView);
                }
            }
            if (state == Lifecycle.State.RESUMED && !fragment.mResumed) {
                fragment.mResumed = true;
                fragment.onResume();
            }
        }
    }

    // no fragment here has option menu items
    public boolean dispatchOptionsItemSelected() {
        // Always false here; androidx asks the added fragments' menu items.
        return false;
    }

    /**
     * Does nothing here; androidx calls onPrepareOptionsMenu on the added fragments.
     */
    public void dispatchPrepareOptionsMenu() {
    }

    // who asked, with which request code
    public static final class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.mWho = who;
            this.mRequestCode = requestCode;
        }
    }
}
