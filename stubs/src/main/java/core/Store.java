// Stand-in for a per-application store built once by its component.
package core;

import android.content.Context;

public class Store {
    public Store(Context context) {
    }
}
