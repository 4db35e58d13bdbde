// Stand-in for androidx GridLayoutManager: a vertical grid of three columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount = 3;

    public GridLayoutManager() {
        super(1);
    }
}
