// Stand-in for a value provider interface (package F1).
package F1;

public interface Provider {
    Object get();
}
