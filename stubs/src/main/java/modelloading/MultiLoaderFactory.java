// Stand-in for Glide's MultiModelLoaderFactory (renamed modelloading.MultiLoaderFactory).
package modelloading;

public interface MultiLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
