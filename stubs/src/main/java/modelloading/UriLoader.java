// Stand-in for Glide's UriLoader (renamed modelloading.UriLoader): see glide.model.UriResourceLoader.
package modelloading;

public class UriLoader extends glide.model.UriResourceLoader implements ModelLoader {

    public UriLoader(UriFetcherFactory factory) {
        super(factory);
    }
}
