/*
 * Watches a view's bounds. When any of the four edges differs from the previous layout, it posts
 * an ActionRunnable with action 10 for the carousel layout manager to the view.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import common.ActionRunnable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public LayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int newLeft, int newTop, int newRight, int newBottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Layout passes that keep the same bounds post nothing; view.post defers the work to a
        // later message instead of running it inside this layout callback.
        if (newLeft != oldLeft || newTop != oldTop || newRight != oldRight || newBottom != oldBottom) {
            view.post(new ActionRunnable(10, carouselLayoutManager));
        }
    }
}
