// Stand-in for FragmentManager.LaunchedFragmentInfo (obfuscated F_2): who asked, with which request code.
package androidx.fragment.app;

public final class F_2 {
    public final String a;
    public final int b;

    public F_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
