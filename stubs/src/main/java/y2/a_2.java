// Stand-in for Play review error codes (obfuscated y2.a_2): code to message (a) and to constant name (b).
package y2;

import java.util.Map;

public class a_2 {
    public static final Map<Integer, String> a = Map.of(
            -1, "The Play Store app is either not installed or not the official version.",
            -2, "Call first requestReviewFlow to get the ReviewInfo.",
            -100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
    public static final Map<Integer, String> b = Map.of(
            -1, "PLAY_STORE_NOT_FOUND",
            -2, "INVALID_REQUEST",
            -100, "INTERNAL_ERROR");
}
