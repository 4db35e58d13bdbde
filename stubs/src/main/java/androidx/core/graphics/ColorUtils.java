// Stand-in for ColorUtils: only the members the app calls.
package androidx.core.graphics;

public class ColorUtils {
    public static final ThreadLocal a = new ThreadLocal();
}
