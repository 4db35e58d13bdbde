// Stand-in for CoordinatorLayout.LayoutParams (shared.BehaviorLayoutParams): only the members the app calls.
package shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BehaviorLayoutParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    /**
     * Reads no layout_behavior from attrs, unlike CoordinatorLayout.LayoutParams.
     */
    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
