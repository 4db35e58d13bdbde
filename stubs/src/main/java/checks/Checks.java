// Stand-in for Glide's Preconditions (renamed checks.Checks).
package checks;

public final class Checks {

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
