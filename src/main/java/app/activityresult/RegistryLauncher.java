/*
 * Launches a registered activity-result request through an ActivityResultRegistry. s reads key's
 * request code from the registry's key-to-code map, records key in the registry's launched list,
 * then hands the code, contract and input to onLaunch. t unregisters key. s needs key to be
 * registered before it is called and throws IllegalStateException otherwise.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Launches through registry ActivityResultRegistry by key. The request code is looked up at each launch, not stored.
 * Both mode branches in s behave the same.
 */
public final class RegistryLauncher extends com.bumptech.glide.c_2 {
    public final com.bumptech.glide.d contract;
    public final String key;
    public final int mode;
    public final ActivityResultRegistry registry;

    public RegistryLauncher(ActivityResultRegistry registry, String key, com.bumptech.glide.d contract, int mode) {
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Unregisters key from the registry this launcher shares; the launcher holds no other state to
     * clear.
     */
    public void t() {
        ActivityResultRegistry reg = this.registry;
        reg.unregister(this.key);
    }

    public final void s(Object input) {
        switch (this.mode) {
            case 0:
                ActivityResultRegistry reg = this.registry;
                LinkedHashMap codes = reg.mKeyToRc;
                String key = this.key;
                // A null code means the registry holds no request code for key, which leads to the
                // exception at the end of the branch.
                Object code = codes.get(key);
                com.bumptech.glide.d contract = this.contract;
                if (code != null) {
                    // The map stores the code as a boxed Number; intValue unboxes it for onLaunch.
                    int intValue = ((Number) code).intValue();
                    ArrayList launched = reg.mLaunchedKeys;
                    // The key is added before onLaunch and removed again if onLaunch throws, so
                    // the launched list keeps the key only for launches that got past onLaunch;
                    // the exception is rethrown unchanged.
                    launched.add(key);
                    try {
                        reg.onLaunch(intValue, contract, input);
                        return;
                    } catch (Exception e) {
                        launched.remove(key);
                        throw e;
                    }
                }
                // The message carries the contract's and input's toString so the failing launch
                // can be identified from the log.
                throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
            default:
                ActivityResultRegistry reg2 = this.registry;
                LinkedHashMap codes2 = reg2.mKeyToRc;
                String key2 = this.key;
                Object code2 = codes2.get(key2);
                com.bumptech.glide.d contract2 = this.contract;
                if (code2 != null) {
                    int intValue2 = ((Number) code2).intValue();
                    ArrayList launched2 = reg2.mLaunchedKeys;
                    launched2.add(key2);
                    try {
                        reg2.onLaunch(intValue2, contract2, input);
                        return;
                    } catch (Exception e2) {
                        launched2.remove(key2);
                        throw e2;
                    }
                }
                throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2 + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }
    }
}
