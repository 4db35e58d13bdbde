// Stand-in for an obfuscated multi-role Runnable (C3.q_2): kind 2 shows the purchase screen's billing error dialog again.
package C3;

import app.channellist.PurchaseTaskRunnable;

public final class q_2 implements Runnable {
    public final int a;
    public final Object b;

    public q_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public void run() {
        new PurchaseTaskRunnable(((PurchaseTaskRunnable) b).activity, 0).run();
    }
}
