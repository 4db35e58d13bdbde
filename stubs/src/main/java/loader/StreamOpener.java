// Stand-in for Glide's DirectResourceLoader.ResourceOpener (renamed loader.StreamOpener).
package loader;

import android.content.res.Resources;

import java.io.IOException;

public interface StreamOpener {
    Object open(Resources resources, int id, Resources.Theme theme);

    Class getDataClass();

    void close(Object data) throws IOException;
}
