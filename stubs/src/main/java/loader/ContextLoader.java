// Stand-in for Glide's DirectResourceLoader (with a StreamOpener) and ResourceUriLoader (with a resource-id Loader).
package loader;

import android.content.Context;
import android.net.Uri;

import keys.ValueKey;

import model.ModelLoadData;

import java.util.List;

public class ContextLoader implements Loader {
    private final Context context;
    private final Object source;

    public ContextLoader(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, options.LoaderOptions options) {
        if (source instanceof StreamOpener opener) {
            int id = (Integer) model;
            return new ModelLoadData(new ValueKey(model), () -> opener.open(context.getResources(), id, context.getTheme()));
        }
        // android.resource://package/id or android.resource://package/type/name
        List<String> segments = ((Uri) model).getPathSegments();
        // A non-numeric single segment throws here, and any count but one is read as type/name;
        // Glide's ResourceUriLoader returns null for both.
        int id = segments.size() == 1 ? Integer.parseInt(segments.get(0))
                : context.getResources().getIdentifier(segments.get(1), segments.get(0), ((Uri) model).getAuthority());
        return id == 0 ? null : ((Loader) source).buildLoadData(id, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        if (source instanceof StreamOpener) {
            return model instanceof Integer;
        }
        Uri uri = (Uri) model;
        return "android.resource".equals(uri.getScheme()) && context.getPackageName().equals(uri.getAuthority());
    }
}
