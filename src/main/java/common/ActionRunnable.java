/*
 * Runs a deferred action chosen by kind. The target is cast only inside its own case, so a wrong
 * type fails only for that kind. Kinds other than 2 and 10 return without doing anything.
 */
package common;

import app.channellist.PurchaseTaskRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.nt.roku_remote.PurchaseActivity;

/**
 * Kind 2 ends the purchase screen's billing check; kind 10 lays a carousel out again after its
 * bounds changed.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // Hands off to a new PurchaseTaskRunnable of kind 1 for the same activity.
                new PurchaseTaskRunnable((PurchaseActivity) target, 1).run();
                return;
            case 10:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            default:
                return;
        }
    }
}
