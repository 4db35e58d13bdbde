// Stand-in for Volley DiskBasedCache: nothing is cached on disk here.
package cache;

import widgets.ValueBox;

public class RequestCache {
    public RequestCache(ValueBox directory) {
    }
}
