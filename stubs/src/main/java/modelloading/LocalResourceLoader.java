// Stand-in for Glide's AssetUriLoader/ResourceLoader (renamed modelloading.LocalResourceLoader): see glide.model.LocalLoader.
package modelloading;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class LocalResourceLoader extends glide.model.LocalLoader implements ModelLoader {

    public LocalResourceLoader(AssetManager assets, int mode, AssetFetcherFactory factory) {
        super(assets, mode, factory);
    }

    public LocalResourceLoader(Resources resources, ModelLoader uriLoader) {
        super(resources, uriLoader);
    }
}
