// Stand-in for the Preconditions helper: only the members the app calls.
package app.main;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
