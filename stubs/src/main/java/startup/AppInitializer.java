// Stand-in for AndroidX App Startup (AppInitializer): only keeps the application context.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static Context context;

    public static void init(Context context) {
        AppInitializer.context = context;
    }
}
