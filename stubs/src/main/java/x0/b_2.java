// Stand-in for Play Billing ProductDetailsParams (obfuscated x0.b_2): its product details.
package x0;

import q0.g0_2;

public class b_2 {
    public final h a;

    public b_2(g0_2 builder) {
        a = (h) builder.b;
    }
}
