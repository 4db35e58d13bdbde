// Stand-in for Volley DiskBasedCache: keeps its directory supplier only; nothing is cached on disk here.
package cache;

import widgets.ValueBox;

public class RequestCache {
    public final ValueBox directory;

    public RequestCache(ValueBox directory) {
        this.directory = directory;
    }
}
