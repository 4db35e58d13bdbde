/*
 * Runnable posted after an SDK callback; only kind 2 does something, writing a ready message with
 * the activity's simple class name to the debug log.
 */
package uitasks;

import android.app.Activity;
import android.util.Log;

/**
 * Runs on the UI thread after an SDK callback. Kind 2 follows the ad SDK's initialisation.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Activity activity;

    public UiTask(Object owner, int kind, Activity activity) {
        this.owner = owner;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // activity must be non-null for kind 2, since getClass is called on it.
            Log.d("IronSourceAdsTAG", "initIronSource:<---ready on " + activity.getClass().getSimpleName() + "--->");
        }
    }
}
