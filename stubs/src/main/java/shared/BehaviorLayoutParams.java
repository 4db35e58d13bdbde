// Stand-in for CoordinatorLayout.LayoutParams (shared.BehaviorLayoutParams): only the members the app calls.
package shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BehaviorLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
