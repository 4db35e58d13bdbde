// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed loader.FetcherFactory).
package loader;

public interface FetcherFactory extends glide.model.UriFetcherFactory {
}
