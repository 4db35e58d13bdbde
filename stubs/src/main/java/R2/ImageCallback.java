// Stand-in for an image target callback (package R2): bitmap delivery plus lifecycle hooks.
package R2;

import android.graphics.Bitmap;

import F0.ImageRequest;

public interface ImageCallback {
    void onBitmapLoaded(ImageRequest request, Bitmap bitmap);

    void onStart();

    void onDestroy();
}
