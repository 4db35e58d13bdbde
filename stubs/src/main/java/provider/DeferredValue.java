// Stand-in for the Firebase components Deferred value.
package provider;

/**
 * Declares no whenAvailable(), which Firebase's Deferred has.
 */
public interface DeferredValue {
}
