// Stand-in for ContentInfoCompat.Compat (renamed compat.ContentInfoAccessor).
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * This stub has no getters for the link Uri and extras, unlike the AndroidX
 * ContentInfoCompat.Compat interface, which has both.
 */
public interface ContentInfoAccessor {
    ClipData getClip();

    ContentInfo getWrapped();

    int getSource();

    int getFlags();
}
