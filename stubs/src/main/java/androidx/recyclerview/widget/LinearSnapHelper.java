// Stand-in for LinearSnapHelper: only the members the app calls.
package androidx.recyclerview.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearSnapHelper {
    public RecyclerView a;

    // Distance from the view's centre to the list's centre, per axis.
    public int[] b(RecyclerView.LayoutManager manager, View view) {
        int centerX = manager.E() + (manager.n - manager.E() - manager.F()) / 2;
        int centerY = manager.G() + (manager.o - manager.G() - manager.D()) / 2;
        return new int[] {view.getLeft() + view.getWidth() / 2 - centerX, view.getTop() + view.getHeight() / 2 - centerY};
    }
}
