// Stand-in for a null-check helper (obfuscated app.main.A_2).
package app.main;

import android.content.Context;

import java.util.Objects;

public class A_2 {
    public static void h(Context context) {
        Objects.requireNonNull(context, "Argument must not be null");
    }
}
