// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (renamed glide.model.AssetFetcherFactory).
package glide.model;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {
    DataFetcher buildFetcher(AssetManager assets, String path);
}
