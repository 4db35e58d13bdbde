// Stand-in for Glide's MultiModelLoaderFactory (renamed loader.MultiLoaderFactory): only passed along.
package loader;

public interface MultiLoaderFactory {
}
