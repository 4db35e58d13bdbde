/*
 * Draws one straight line per keyline entry over a RecyclerView laid out by CarouselLayoutManager.
 * A single Paint is reused: its width comes from a dimension resource at each draw and its color
 * is set for each entry. The line's ends come from the layout manager's orientationHelper offsets.
 * A horizontal carousel gets a vertical line at x 0 from the padding offset to the max offset, and
 * any other orientation gets a horizontal line at y 0 from the min offset to the end offset.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import com.nt.roku_remote.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A read-only view over its own new list, so adding through this field throws
     * UnsupportedOperationException.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());
    public final Paint paint = new Paint();

    public CarouselItemDecoration() {
        // These are only initial values; onDrawOver overwrites both width and color before
        // drawing.
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        float startX;
        float startY;
        float endX;
        float endY;
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.keyline_line_width));
        for (KeylineEntry keyline : (List<KeylineEntry>) this.keylines) {
            ThreadLocal buffer = ColorUtils.TEMP_ARRAY;
            // fraction is 1, so each channel below is 0 × the first color's channel + 1 × the
            // second's, which gives exactly the second constant color.
            float fraction = 1.0f - 0.0f;
            paint.setColor(Color.argb((int) ((Color.alpha(-16776961) * 0.0f) + (fraction * Color.alpha(-65281))), (int) ((Color.red(-16776961) * 0.0f) + (fraction * Color.red(-65281))), (int) ((Color.green(-16776961) * 0.0f) + (fraction * Color.green(-65281))), (int) ((Color.blue(-16776961) * 0.0f) + (fraction * Color.blue(-65281)))));
            // getLayoutManager is cast on every call, so this decoration needs a
            // CarouselLayoutManager; any other manager throws ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getPaddingOffset();
                endY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getMaxOffset();
                endX = 0.0f;
                startX = 0.0f;
            } else {
                startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getMinOffset();
                endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getEndOffset();
                endY = 0.0f;
                startY = 0.0f;
            }
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
