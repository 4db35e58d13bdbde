// Stand-in for Glide's DirectResourceLoader/ResourceUriLoader (obfuscated I0.b_2): see loader.ContextLoader.
package I0;

import android.content.Context;
import com.bumptech.glide.load.model.ModelLoader;

public class b_2 extends loader.ContextLoader implements ModelLoader {

    // source: an s_2 opener, or an ModelLoader loader of resource ids.
    public b_2(Context context, Object source) {
        super(context, source);
    }
}
