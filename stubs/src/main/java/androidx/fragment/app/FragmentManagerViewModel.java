// Stand-in for FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class FragmentManagerViewModel extends ViewModel {
    /**
     * The flag is ignored; androidx keeps it.
     */
    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
    }
}
