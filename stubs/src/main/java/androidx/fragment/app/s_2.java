// Stand-in for FragmentManager's pending-commit runner (obfuscated s_2).
package androidx.fragment.app;

public final class s_2 implements Runnable {
    public final FragmentManager d;

    public s_2(FragmentManager manager) {
        this.d = manager;
    }

    @Override
    public void run() {
        d.executePendingTransactions();
    }
}
