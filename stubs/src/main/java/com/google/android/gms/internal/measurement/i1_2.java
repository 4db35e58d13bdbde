// Stand-in for a measurement SDK context-bound component (obfuscated i1_2): built from a context and a kind.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class i1_2 {
    public i1_2(Context context, int kind) {
    }
}
