// Stand-in for a mediarouter route item holder (obfuscated androidx.mediarouter.app.z_2): only the members the app calls.
package androidx.mediarouter.app;

import android.view.View;

public class z_2 {
    public Adapter x;
    // Item content and its progress indicator.
    public View u;
    public View v;

    // Stand-in for the route list adapter: its owning dialog.
    public static class Adapter {
        public MediaRouteDynamicControllerDialog i;
    }
}
