// Stand-in for Material SwipeDismissBehavior: only the members the app calls.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // 0 start-to-end, 1 end-to-start, 2 any.
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
