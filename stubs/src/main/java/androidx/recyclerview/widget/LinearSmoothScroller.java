// Stand-in for LinearSmoothScroller: only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class LinearSmoothScroller {
    public final DecelerateInterpolator mDecelerateInterpolator = new DecelerateInterpolator();
    private final DisplayMetrics metrics;

    public LinearSmoothScroller(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    // Milliseconds per pixel.
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0f / displayMetrics.densityDpi;
    }

    // Time to scroll dx pixels.
    public int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(metrics));
    }

    // Direction to the target position; unknown here.
    public PointF computeScrollVectorForPosition(int position) {
        // Always null here; androidx asks a layout manager that implements ScrollVectorProvider.
        return null;
    }

    // Target view found: scroll it into view, decelerating.
    public void onTargetFound(View view, RecyclerView.SmoothScroller.Action action) {
        int dx = calculateDxToMakeVisible(view, 0);
        int dy = calculateDyToMakeVisible(view, 0);
        int time = (int) Math.ceil(calculateTimeForScrolling((int) Math.sqrt(dx * dx + dy * dy)) / 0.3356d);
        if (time > 0) {
            action.mDx = -dx;
            action.mDy = -dy;
            action.mDuration = time;
            action.mInterpolator = mDecelerateInterpolator;
            action.mChanged = true;
        }
    }

    public int calculateDxToMakeVisible(View view, int snap) {
        // The snap argument is ignored here; androidx uses it to align to start, end or nearest,
        // using decorated bounds and margins.
        View parent = (View) view.getParent();
        return toVisible(view.getLeft(), view.getRight(), parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight());
    }

    public int calculateDyToMakeVisible(View view, int snap) {
        View parent = (View) view.getParent();
        return toVisible(view.getTop(), view.getBottom(), parent.getPaddingTop(), parent.getHeight() - parent.getPaddingBottom());
    }

    private static int toVisible(int start, int end, int boxStart, int boxEnd) {
        if (boxStart - start > 0) {
            return boxStart - start;
        }
        return Math.min(0, boxEnd - end);
    }
}
