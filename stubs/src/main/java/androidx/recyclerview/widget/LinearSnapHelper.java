// Stand-in for LinearSnapHelper: only the members the app calls.
package androidx.recyclerview.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearSnapHelper {
    public RecyclerView mRecyclerView;

    // Distance from the view's centre to the list's centre, per axis.
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager manager, View view) {
        // Both axes always; androidx gives 0 on any unscrollable axis.
        int centerX = manager.getPaddingLeft() + (manager.mWidth - manager.getPaddingLeft() - manager.getPaddingRight()) / 2;
        int centerY = manager.getPaddingTop() + (manager.mHeight - manager.getPaddingTop() - manager.getPaddingBottom()) / 2;
        return new int[] {view.getLeft() + view.getWidth() / 2 - centerX, view.getTop() + view.getHeight() / 2 - centerY};
    }
}
