// Stand-in for Play Billing ProductDetails (obfuscated x0.h): a() is the one-time offer, h the subscription offers.
package x0;

import java.util.List;

public class h {
    public final String productId;
    public final String type;
    private final g oneTime;
    public final List h;

    public h(String productId, String type, g offer) {
        this.productId = productId;
        this.type = type;
        oneTime = type.equals("subs") ? null : offer;
        h = type.equals("subs") ? List.of(offer) : null;
    }

    public g a() {
        return oneTime;
    }

    public String d() {
        return type;
    }
}
