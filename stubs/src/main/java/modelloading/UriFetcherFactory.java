// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed modelloading.UriFetcherFactory).
package modelloading;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher createContentFetcher(Uri uri);
}
