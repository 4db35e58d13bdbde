// Stand-in for Glide's ModelLoader (renamed loader.Loader): turns a model into a key and a data fetcher.
package loader;

import model.ModelLoadData;

public interface Loader {
    ModelLoadData buildLoadData(Object model, int width, int height, options.LoaderOptions options);

    boolean handles(Object model);
}
