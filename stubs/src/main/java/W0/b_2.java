// Stand-in for Glide's ApplicationVersionSignature (obfuscated W0.b_2): version keys by package name.
package W0;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
}
