// Stand-in for Glide's UriLoader (renamed loader.UriModelLoader): see glide.model.UriResourceLoader.
package loader;

public class UriModelLoader extends glide.model.UriResourceLoader {

    public UriModelLoader(FetcherFactory factory) {
        super(factory);
    }
}
