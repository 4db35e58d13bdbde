/*
 * Ignores kind and always reads target as a PurchaseTaskRunnable. It then runs a new
 * PurchaseTaskRunnable of kind 0 for that same activity. A target of another type fails with
 * ClassCastException.
 */
package app.channellist;

/**
 * Kind 2: shows the purchase screen's billing error dialog again (target PurchaseTaskRunnable).
 */
public final class BillingErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BillingErrorRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new PurchaseTaskRunnable(((PurchaseTaskRunnable) target).activity, 0).run();
    }
}
