// Stand-in for ContentInfoCompat.BuilderCompat (renamed content.ContentBuilder).
package content;

import android.net.Uri;
import android.os.Bundle;

/**
 * This stub has no setters for the clip and source, unlike the AndroidX
 * ContentInfoCompat.BuilderCompat interface, which has both.
 */
public interface ContentBuilder {
    ContentPayload build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}
