/*
 * Smooth-scrolls a RecyclerView in one of two ways chosen at construction. Mode 0 takes the scroll
 * direction from the carousel layout manager and reports zero distance to make the target visible.
 * Mode 1 slows the per-pixel speed, caps scrolling time at 100 ms, and on finding the target
 * scrolls exactly the snap helper's distance with a decelerating interpolator. Every other
 * override falls back to LinearSmoothScroller.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * mode selects the behaviour. Mode 0 expects target to be a CarouselLayoutManager and mode 1 a LinearSnapHelper
 * snap helper; a mismatched target fails with ClassCastException at the cast.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int mode;
    public final Object target;

    public CarouselSmoothScroller(Object obj, Context context, int i) {
        super(context);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // At 420 dpi this gives 100 / 420 ≈ 0.238 ms per pixel, four times the time of the
                // base class's 25 ms per inch.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int i) {
        switch (this.mode) {
            case 1:
                // However long the base class says a distance takes, mode 1 never allows more than
                // 100 ms; shorter times pass through unchanged.
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        switch (this.mode) {
            case 0:
                return ((CarouselLayoutManager) this.target).computeScrollVectorForPosition(i);
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.SmoothScroller.Action action) {
        switch (this.mode) {
            case 1:
                LinearSnapHelper snapHelper = (LinearSnapHelper) this.target;
                // dx and dy are the offsets the snap helper computes from the view's current
                // position to its snap position, using the layout manager of the helper's own
                // RecyclerView.
                int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.mRecyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Duration is calculateTimeForScrolling(larger axis distance) / 0.3356, rounded up; a
                // time of 100 gives 298. A result of zero or less leaves the action untouched.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                if (duration > 0) {
                    action.mDx = dx;
                    action.mDy = dy;
                    action.mDuration = duration;
                    action.mInterpolator = this.mDecelerateInterpolator;
                    action.mChanged = true;
                    return;
                }
                return;
            default:
                super.onTargetFound(view, action);
                return;
        }
    }

    @Override
    public int calculateDxToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 0:
                // With zero distance on both axes, the base onTargetFound computes zero distance
                // and zero time and leaves the action unchanged.
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }
}
