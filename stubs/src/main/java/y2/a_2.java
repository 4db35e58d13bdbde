// Stand-in for Play review error codes (obfuscated y2.a_2): code to message (a) and to constant name (b).
package y2;

import java.util.Map;

public class a_2 {
    public static final Map<Integer, String> a = Map.of(
            -1, "No genuine Play Store is present on this device.",
            -2, "The review flow was launched without a ReviewInfo; request one first.",
            -100, "Something failed inside the review service; try again later, waiting longer each time.");
    public static final Map<Integer, String> b = Map.of(
            -1, "PLAY_STORE_NOT_FOUND",
            -2, "INVALID_REQUEST",
            -100, "INTERNAL_ERROR");
}
