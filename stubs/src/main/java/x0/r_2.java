// Stand-in for the billing library's product-params check (obfuscated x0.r_2): rejects a null entry.
package x0;

import java.util.Objects;
import java.util.function.Consumer;

public final class r_2 implements Consumer {
    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}
