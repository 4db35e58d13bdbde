// Stand-in for Glide's ModelLoaderFactory (renamed loader.LoaderFactory).
package loader;

public interface LoaderFactory {
    Loader buildLoader(MultiLoaderFactory factory);
}
