// Stand-in for AndroidX App Startup (AppInitializer): nothing to start here.
package startup;

import android.content.Context;

public final class AppInitializer {
    /**
     * Empty, so no initializers are discovered or run.
     */
    public static void init(Context context) {
    }
}
