// Stand-in for Glide's DirectResourceLoader/ResourceUriLoader (obfuscated I0.b_2): see loader.ContextLoader.
package I0;

import android.content.Context;

public class b_2 extends loader.ContextLoader implements r_2 {

    // source: an s_2 opener, or an r_2 loader of resource ids.
    public b_2(Context context, Object source) {
        super(context, source);
    }
}
