// Stand-in for ColorUtils: only the members the app calls.
package androidx.core.graphics;

public class ColorUtils {
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal();
}
