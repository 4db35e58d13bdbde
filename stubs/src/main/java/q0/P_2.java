// Stand-in for RecyclerView.SmoothScroller.Action (obfuscated q0.P_2): only the members the app calls.
package q0;

import android.view.animation.Interpolator;

public class P_2 {
    public int a; // dx
    public int b; // dy
    public int c; // duration
    public Interpolator e;
    public boolean f; // changed
}
