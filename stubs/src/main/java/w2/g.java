// Stand-in for the Play review service (obfuscated w2.g): no Play Store here, so the connection a is always null.
package w2;

import android.content.Context;

import androidx.emoji2.text.o_2;

public class g {
    public static final o_2 c = new o_2("ReviewService");
    public final x2.h a = null;
    public final String b;

    public g(Context context) {
        b = context.getPackageName();
    }
}
