// Stand-in for a measurement SDK flag check (obfuscated j4_2): the app calls c() and ignores the answer.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static boolean c() {
        return true;
    }
}
