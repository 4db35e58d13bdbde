// Stand-in for the pre-API-25 InputContentInfo holder (content uri, description, link uri).
package components;

import android.content.ClipDescription;
import android.net.Uri;

public class SharedHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public SharedHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
