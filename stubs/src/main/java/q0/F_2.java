// Stand-in for RecyclerView.LayoutManager (obfuscated q0.F_2): only the members the app calls.
package q0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 {
    // The RecyclerView using this manager, set by RecyclerView.setLayoutManager.
    public RecyclerView recyclerView;
    // Width and height of the RecyclerView.
    public int n;
    public int o;

    public int D() {
        return recyclerView.getPaddingBottom();
    }

    public int E() {
        return recyclerView.getPaddingLeft();
    }

    public int F() {
        return recyclerView.getPaddingRight();
    }

    public int G() {
        return recyclerView.getPaddingTop();
    }

    public void requestLayout() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
