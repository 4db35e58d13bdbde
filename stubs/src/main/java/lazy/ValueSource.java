// Stand-in for the component-runtime Lazy/Provider interface.
package lazy;

public interface ValueSource {
    Object get();
}
