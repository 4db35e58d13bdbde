// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (renamed glide.model.AssetFetcherFactory).
package glide.model;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assets, String path);
}
