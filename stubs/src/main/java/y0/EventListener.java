// Stand-in for an obfuscated listener interface (y0): told of a named event and its time.
package y0;

public interface EventListener {
    void onEvent(long time, String name);
}
