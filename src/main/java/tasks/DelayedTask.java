/*
 * Runnable that hands the splash held by a DispatchHolder to splash.openMainActivity with false.
 */
package tasks;

import app.dispatch.DispatchHolder;

import com.nt.roku_remote.splash;

/**
 * Kind 3: opens the main screen once the saved device has answered (target DispatchHolder
 * holding the splash).
 */
public class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a DispatchHolder whose target is a splash, or these casts throw
        // ClassCastException.
        DispatchHolder holder = (DispatchHolder) target;
        splash.openMainActivity((splash) holder.target, false);
    }
}
