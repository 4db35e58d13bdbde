// Stand-in for the pre-API-25 InputContentInfo holder (content uri, description, link uri).
package components;

import android.content.ClipDescription;
import android.net.Uri;

public class SharedHolder {
    /**
     * Keeps no argument; the real holder stores all three.
     */
    public SharedHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
