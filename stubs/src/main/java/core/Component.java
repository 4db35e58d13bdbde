// Stand-in for the per-application component of a component runtime: holds the store provider.
package core;

import android.content.Context;

public class Component {
    private static Component instance;
    public final Object storeProvider;
    public final Object parent;

    public Component(Object storeProvider, Object parent) {
        this.storeProvider = storeProvider;
        this.parent = parent;
    }

    public static synchronized Component get(Context context) {
        if (instance == null) {
            instance = new Component(new StoreProvider(context.getApplicationContext()), null);
        }
        return instance;
    }
}
