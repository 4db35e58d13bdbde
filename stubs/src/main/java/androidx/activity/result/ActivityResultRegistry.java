// Stand-in for androidx ActivityResultRegistry: request codes by key, launched keys.
package androidx.activity.result;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultRegistry {
    public final LinkedHashMap<String, Integer> mKeyToRc = new LinkedHashMap<>();
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();

    // starts whatever the contract makes of the input
    public abstract void onLaunch(int requestCode, com.bumptech.glide.d contract, Object input);

    /**
     * androidx also drops the key's callback and pending results here.
     */
    public final void unregister(String key) {
        mLaunchedKeys.remove(key);
        mKeyToRc.remove(key);
    }
}
