// Stand-in for CardView RoundRectDrawableWithShadow padding math: only the members the app calls.
package androidx.cardview.widget;

public class RoundRectDrawableWithShadow {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    // Horizontal padding for a shadow of the given size.
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    // Vertical padding: the shadow reaches 1.5 times as far vertically.
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
