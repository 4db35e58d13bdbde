// Stand-in for ContentInfoCompat (renamed content.ContentPayload): wraps the platform content info.
package content;

import compat.ContentInfoAccessor;

public final class ContentPayload {
    public final ContentInfoAccessor compat;

    public ContentPayload(ContentInfoAccessor compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
