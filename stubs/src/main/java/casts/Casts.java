// Stand-in for a Kotlin null check on a list item (renamed casts.Casts).
package casts;

public final class Casts {

    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
