// Stand-in for the billing library's immutable list (obfuscated play_billing.C_2): only the copy call the app makes.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;
import java.util.List;

public final class C_2 {
    public static List t(Collection items) {
        return List.copyOf(items);
    }
}
