// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (renamed modelloading.AssetFetcherFactory).
package modelloading;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager assets, String path);
}
