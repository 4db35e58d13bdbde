// Stand-in for Glide's AssetUriLoader (with an AssetManager) and ResourceLoader (with Resources: id -> android.resource Uri).
package glide.model;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import keys.ValueKey;

import loader.Loader;

import model.ModelLoadData;

import options.LoaderOptions;

public class LocalLoader implements DataLoader {
    private final Object source;
    private final Object factory;

    // factory: a glide.model.AssetFetcherFactory or a modelloading.AssetFetcherFactory.
    public LocalLoader(AssetManager assets, int mode, Object factory) {
        this.source = assets;
        this.factory = factory;
    }

    public LocalLoader(Resources resources, Loader uriLoader) {
        this.source = resources;
        this.factory = uriLoader;
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, LoaderOptions options) {
        if (source instanceof Resources res) {
            int id = (Integer) model;
            // An unknown id throws Resources.NotFoundException here; Glide's ResourceLoader
            // catches it and returns null.
            Uri uri = Uri.parse("android.resource://" + res.getResourcePackageName(id) + '/'
                    + res.getResourceTypeName(id) + '/' + res.getResourceEntryName(id));
            return ((Loader) factory).buildLoadData(uri, width, height, options);
        }
        AssetManager assets = (AssetManager) source;
        String path = model.toString().substring("file:///android_asset/".length());
        return new ModelLoadData(new ValueKey(model), factory instanceof AssetFetcherFactory f
                ? f.buildFetcher(assets, path) : ((modelloading.AssetFetcherFactory) factory).createAssetFetcher(assets, path));
    }

    @Override
    public boolean handles(Object model) {
        if (source instanceof Resources) {
            return model instanceof Integer;
        }
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
