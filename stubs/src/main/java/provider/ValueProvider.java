// Stand-in for the javax.inject Provider interface.
package provider;

public interface ValueProvider {
    Object get();
}
