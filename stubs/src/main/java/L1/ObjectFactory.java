// Stand-in for a default-object factory interface (package L1).
package L1;

public interface ObjectFactory {
    Object createDefault();
}
