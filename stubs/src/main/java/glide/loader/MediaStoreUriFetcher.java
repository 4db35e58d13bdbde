// Stand-in for Glide's QMediaStoreUriFetcher: loads the Uri through the stream loader (no file-path route).
package glide.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import model.ModelLoadData;
import model.ResourceLoader;

import options.LoaderOptions;

import java.io.IOException;

public final class MediaStoreUriFetcher implements DataFetcher {
    private final ResourceLoader streamLoader;
    private final Uri uri;
    private final int width;
    private final int height;
    private final LoaderOptions options;

    /**
     * Ignores fileLoader; Glide routes media-store Uris through it when storage is legacy.
     */
    public MediaStoreUriFetcher(Context context, ResourceLoader fileLoader, ResourceLoader streamLoader, Uri uri,
                                int width, int height, LoaderOptions options, Class dataClass) {
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public Object load() throws IOException {
        ModelLoadData data = streamLoader.buildLoadData(uri, width, height, options);
        if (data == null) {
            throw new IOException("No loader for " + uri);
        }
        return data.fetcher.load();
    }
}
