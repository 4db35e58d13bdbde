// Stand-in for Material CarouselLayoutManager: only the members the app calls.
package com.google.android.material.carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.carousel.ScrollBounds;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final ScrollBounds orientationHelper;

    public CarouselLayoutManager(int orientation) {
        orientationHelper = new ScrollBounds(this, orientation);
    }

    public boolean isHorizontal() {
        return orientationHelper.orientation == 0;
    }

    public boolean isLayoutRtl() {
        return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Unit vector along the carousel's axis towards the position.
    public PointF computeScrollVectorForPosition(int position) {
        // Uses only the position's sign (0 for position 0); Material's uses the offset from the
        // current scroll.
        float direction = Math.signum(position);
        return isHorizontal() ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
