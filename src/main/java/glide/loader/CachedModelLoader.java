/*
 * Turns an ImageUrl into load data whose fetcher downloads it over HTTP. When a cache holder is
 * present, equal URLs are first collapsed to one stored instance through an LRU model cache keyed
 * by pooled keys. The timeout comes from the request options.
 */
package glide.loader;

import app.dispatch.DispatchHolder;

import cache.BoundedCache;

import model.ImageUrl;
import model.ModelLoadData;
import model.ModelLruCache;
import model.PooledModelKey;
import model.ResourceLoader;

import options.LoaderOption;
import options.LoaderOptions;

import java.util.ArrayDeque;

public final class CachedModelLoader implements ResourceLoader {
    /**
     * The option defaults to 2500 and is read in buildLoadData to set the fetcher's timeout. The
     * key string names the option inside LoaderOptions.
     */
    public static final LoaderOption timeoutOption = LoaderOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final DispatchHolder cache;

    @Override
    public final ModelLoadData buildLoadData(Object obj, int i, int i2, LoaderOptions options) {
        ImageUrl url = (ImageUrl) obj;
        DispatchHolder dispatchHolder = this.cache;
        // With no cache holder, the URL is used as given and no lookup is made.
        if (dispatchHolder != null) {
            PooledModelKey key = PooledModelKey.obtain(url);
            BoundedCache modelCache = (ModelLruCache) dispatchHolder.target;
            Object cached = modelCache.get(key);
            ArrayDeque pool = PooledModelKey.pool;
            // Return the lookup key to the shared pool.
            synchronized (pool) {
                // The lookup key goes back to the pool right after get, so another call may reuse
                // it. That is why a miss stores a newly obtained key instead of this one.
                pool.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                modelCache.put(PooledModelKey.obtain(url), url);
            } else {
                url = cachedUrl;
            }
        }
        int intValue = ((Integer) options.get(timeoutOption)).intValue();
        return new ModelLoadData(url, new com.bumptech.glide.load.data.HttpUrlFetcher(url, intValue));
    }

    @Override
    public final boolean handles(Object obj) {
        ImageUrl url = (ImageUrl) obj;
        // Every model is accepted; a non-ImageUrl argument fails at the cast with
        // ClassCastException.
        return true;
    }

    public CachedModelLoader(DispatchHolder dispatchHolder) {
        this.cache = dispatchHolder;
    }
}
