/*
 * Loads Uri models through a MediaStoreUriFetcher, keyed by a ValueKey that wraps the uri. The
 * fetcher gets the application context, the file and stream loaders, the requested size, the
 * options and the data class. handles limits the loader to API 29 and up.
 */
package glide.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import keys.ValueKey;

import model.ModelLoadData;
import model.ResourceLoader;

import options.LoaderOptions;

public final class MediaStoreUriLoader implements ResourceLoader {
    public final Context appContext;
    public final Class dataClass;
    public final ResourceLoader fileLoader;
    public final ResourceLoader streamLoader;

    public MediaStoreUriLoader(Context context, ResourceLoader fileLoader, ResourceLoader streamLoader, Class cls) {
        // The application context is stored instead of the context that was passed in.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = cls;
    }

    @Override
    public final ModelLoadData buildLoadData(Object obj, int i, int i2, LoaderOptions options) {
        Uri uri = (Uri) obj;
        return new ModelLoadData(new ValueKey(uri), new MediaStoreUriFetcher(this.appContext, this.fileLoader, this.streamLoader, uri, i, i2, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Below API 29 this returns false without calling k.
        return Build.VERSION.SDK_INT >= 29 && com.bumptech.glide.c_2.k(uri);
    }
}
