// Stand-in for androidx CoordinatorLayout: a FrameLayout whose children carry BehaviorLayoutParams.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import shared.BehaviorLayoutParams;
import viewsupport.InsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    /**
     * Nothing in this layout sets it; androidx stores the window insets here and offers them to
     * each child's behavior.
     */
    public InsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new BehaviorLayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new BehaviorLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // A child's behavior: sees the window insets before the child does.
    public static class Behavior {
        public InsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, InsetsCompat insets) {
            return insets;
        }
    }
}
