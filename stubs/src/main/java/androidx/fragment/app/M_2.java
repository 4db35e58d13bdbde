// Stand-in for FragmentManagerViewModel (obfuscated M_2).
package androidx.fragment.app;

import androidx.lifecycle.P_2;

public final class M_2 extends P_2 {
    public M_2(boolean stateAutomaticallySaved) {
    }
}
