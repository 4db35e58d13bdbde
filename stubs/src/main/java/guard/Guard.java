// Stand-in for the Preconditions helper: only the members the app calls.
package guard;

public final class Guard {
    public static <T> T notNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
