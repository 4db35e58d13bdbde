// Stand-in for Glide's Options as passed to an Encoder: see options.LoaderOptions.
package encoder;

public class EncodeOptions extends options.LoaderOptions {
}
