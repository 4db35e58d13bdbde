// Stand-in for Glide's UriLoader: file, content and android.resource Uris, fetched by the given fetcher factory.
package glide.model;

import android.net.Uri;

import keys.ValueKey;

import model.ModelLoadData;

import options.LoaderOptions;

public class UriResourceLoader implements DataLoader {
    private final Object factory;

    public UriResourceLoader(Object factory) {
        this.factory = factory;
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, LoaderOptions options) {
        Uri uri = (Uri) model;
        return new ModelLoadData(new ValueKey(uri), factory instanceof UriFetcherFactory f
                ? f.buildFetcher(uri) : ((modelloading.UriFetcherFactory) factory).createContentFetcher(uri));
    }

    @Override
    public boolean handles(Object model) {
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }
}
