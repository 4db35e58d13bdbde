// Stand-in for Glide's ModelCache: see model.ModelLruCache.
package modelloading;

public class ModelCache extends model.ModelLruCache {

    public ModelCache(long maxSize) {
        super(maxSize);
    }
}
