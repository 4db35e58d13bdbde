// Stand-in for Glide's Util: the hex digit table.
package glide.util;

public final class Utils {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
