// Stand-in for Glide's DataUrlLoader (renamed loader.WrappingLoader): "data:image" URLs decoded by the decoder.
package loader;

import keys.ValueKey;

import model.ModelLoadData;

public class WrappingLoader implements Loader {
    private final LoaderOptions decoder;

    public WrappingLoader(int kind, LoaderOptions decoder) {
        this.decoder = decoder;
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, options.LoaderOptions options) {
        return new ModelLoadData(new ValueKey(model), () -> decoder.decode(model.toString()));
    }

    @Override
    public boolean handles(Object model) {
        return model.toString().startsWith("data:image");
    }
}
