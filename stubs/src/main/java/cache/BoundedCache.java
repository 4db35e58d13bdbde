// Stand-in for Glide's LruCache: keeps at most maxSize entries, dropping the least recently used.
package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BoundedCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = map.put(key, value);
        for (Iterator<Object> it = map.keySet().iterator(); map.size() > maxSize; ) {
            it.next();
            it.remove();
        }
        return old;
    }
}
