// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed glide.model.UriFetcherFactory).
package glide.model;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
