// Stand-in for NavBackStackEntry (obfuscated i0.j_2): a destination on the back stack.
package i0;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.n_2;

public final class j_2 {
    public final B_2 b;
    private final Bundle arguments;

    public j_2(Context context, B_2 destination, Bundle arguments, n_2 hostLifecycleState,
               u_2 viewModelStoreProvider, String id, Bundle savedState) {
        this.b = destination;
        this.arguments = arguments;
    }

    // getArguments
    public Bundle b() {
        return arguments;
    }
}
