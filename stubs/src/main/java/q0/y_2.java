// Stand-in for RecyclerView.Adapter (obfuscated q0.y_2): only the members the app calls.
package q0;

import android.view.ViewGroup;

public abstract class y_2 {
    // Set by the view that shows this adapter; d() makes it rebuild its items.
    public Runnable observer;

    public abstract int a();

    public abstract V_2 f(ViewGroup parent, int viewType);

    public abstract void e(V_2 holder, int position);

    public final void d() {
        if (observer != null) {
            observer.run();
        }
    }
}
