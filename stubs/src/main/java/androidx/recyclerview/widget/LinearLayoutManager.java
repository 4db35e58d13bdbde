// Stand-in for androidx LinearLayoutManager: only the members the app calls.
package androidx.recyclerview.widget;

import q0.F_2;

public class LinearLayoutManager extends F_2 {
    // 0 horizontal, 1 vertical.
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
