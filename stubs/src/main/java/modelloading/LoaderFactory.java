// Stand-in for Glide's ModelLoaderFactory (renamed modelloading.LoaderFactory).
package modelloading;

public interface LoaderFactory {
    ModelLoader createModelLoader(MultiLoaderFactory factory);
}
