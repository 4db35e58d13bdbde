// Stand-in for CardView RoundRectDrawable: only the members the app calls.
package androidx.cardview.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    /**
     * These recompute nothing until b runs; androidx setRadius and setPadding update the bounds at
     * once.
     */
    public float mRadius;
    public float mPadding;
    public boolean mInsetForPadding;
    public boolean mInsetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    /**
     * One fixed colour; androidx takes a ColorStateList and honours tints, which are ignored here.
     */
    public RoundRectDrawable(int color, float radius) {
        paint.setColor(color);
        mRadius = radius;
    }

    // Recomputes the drawn rectangle; null means the current bounds.
    public void b(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        Rect inner = new Rect(bounds);
        if (mInsetForPadding) {
            inner.inset((int) Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(mPadding, mRadius, mInsetForRadius)), (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(mPadding, mRadius, mInsetForRadius)));
        }
        boundsF.set(inner);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        b(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, mRadius, mRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
