// Stand-in for Glide's ModelLoader.LoadData: the cache key and the fetcher of one model.
package model;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Holds no alternate keys, unlike Glide's LoadData.
 */
public final class ModelLoadData {
    public final Object key;
    public final DataFetcher fetcher;

    public ModelLoadData(Object key, DataFetcher fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
