// Stand-in for Glide's FitCenter transformation.
package scaling;

import android.graphics.Bitmap;

public final class FitTransform {

    // Scales the bitmap, keeping its aspect ratio, to fit inside width x height.
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.round(bitmap.getWidth() * scale);
        int h = Math.round(bitmap.getHeight() * scale);
        if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
            return bitmap;
        }
        // Allocates with createScaledBitmap rather than from Glide's BitmapPool.
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
