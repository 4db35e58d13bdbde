// Stand-in for Glide's MultiModelLoaderFactory (renamed glide.model.MultiLoaderFactory).
package glide.model;

public interface MultiLoaderFactory {
    DataLoader build(Class modelClass, Class dataClass);
}
