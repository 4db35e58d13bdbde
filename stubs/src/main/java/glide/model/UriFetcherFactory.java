// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed glide.model.UriFetcherFactory).
package glide.model;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
