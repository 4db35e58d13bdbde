// Stand-in for FragmentManager's menu provider (obfuscated A_2): hands menu calls to its manager.
package androidx.fragment.app;

public final class A_2 {
    public final FragmentManager a;

    public A_2(FragmentManager manager) {
        this.a = manager;
    }
}
