/*
 * Gives edge offsets of a CarouselLayoutManager for one orientation. For each of the five getters,
 * orientation 0 and every other value read different sources among the manager's width, height and
 * padding. The two-argument constructor sets the orientation and the manager. The one-argument
 * constructor leaves layoutManager null, so any getter throws until it is assigned.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollBounds {
    public final int index;
    public CarouselLayoutManager layoutManager;
    public int orientation;

    public ScrollBounds(int index) {
        this.index = index;
    }

    public final int getMaxOffset() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.mHeight;
            default:
                RecyclerView.LayoutManager manager = this.layoutManager;
                // For example, mHeight 2000 with bottom padding 48 gives 1952.
                return manager.mHeight - manager.getPaddingBottom();
        }
    }

    public final int getMinOffset() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    public final int getEndOffset() {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutManager manager = this.layoutManager;
                return manager.mWidth - manager.getPaddingRight();
            default:
                return this.layoutManager.mWidth;
        }
    }

    public final int getStartOffset() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // In a right-to-left layout this starts at the full width, so mWidth 1080 gives
                // 1080; left-to-right gives 0.
                return carouselLayoutManager.isLayoutRtl() ? carouselLayoutManager.mWidth : 0;
        }
    }

    public final int getPaddingOffset() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    public ScrollBounds(CarouselLayoutManager manager, int orientation) {
        // orientation 1 uses index 0, every other orientation uses index 1
        this(orientation == 1 ? 0 : 1);
        this.orientation = orientation;
        this.layoutManager = manager;
    }
}
