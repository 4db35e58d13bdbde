// Stand-in for Glide's ModelLoaderFactory (renamed glide.model.LoaderFactory).
package glide.model;

public interface LoaderFactory {
    DataLoader build(MultiLoaderFactory multiFactory);
}
