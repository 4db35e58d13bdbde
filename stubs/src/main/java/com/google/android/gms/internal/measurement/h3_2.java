// Stand-in for a measurement SDK flag supplier (obfuscated h3_2): the app reads h3_2.b.a.a().
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static final h3_2 b = new h3_2();
    // The supplied flag object; here the supplier is its own flag.
    public final h3_2 a = this;

    public boolean a() {
        return true;
    }
}
