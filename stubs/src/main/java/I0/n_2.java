// Stand-in for Glide's MediaStore Uri loader (obfuscated I0.n_2): content://media Uris opened as streams.
package I0;

import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader;

import keys.ValueKey;

import model.ModelLoadData;

public class n_2 implements ModelLoader {
    private final Context context;

    public n_2(Context context, int kind) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, options.LoaderOptions options) {
        Uri uri = (Uri) model;
        return new ModelLoadData(new ValueKey(uri), () -> context.getContentResolver().openInputStream(uri));
    }

    @Override
    public boolean handles(Object model) {
        return com.bumptech.glide.c_2.k((Uri) model);
    }
}
