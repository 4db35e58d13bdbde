// Stand-in for Glide's ModelCache LRU: see cache.BoundedCache.
package model;

public class ModelLruCache extends cache.BoundedCache {

    public ModelLruCache(long maxSize) {
        super(maxSize);
    }
}
