// Stand-in for a component-runtime provider that builds the Store once and then returns it.
package core;

import android.content.Context;

public class StoreProvider {
    private final Context context;
    private Store store;

    public StoreProvider(Context context) {
        this.context = context;
    }

    public synchronized Store get() {
        if (store == null) store = new Store(context);
        return store;
    }
}
