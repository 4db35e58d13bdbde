// Stand-in for Glide's DataUrlLoader.DataDecoder (renamed loader.LoaderOptions): decodes a base64 data URL.
package loader;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class LoaderOptions {

    public LoaderOptions(int kind) {
    }

    public InputStream decode(String url) {
        // No data:image prefix check here, unlike Glide's decoder.
        int comma = url.indexOf(',');
        if (comma == -1 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }
}
