// Stand-in for the Firebase components Deferred.DeferredHandler interface.
package components;

import inject.ValueProvider;

public interface DeferredHandler {
    void handle(ValueProvider provider);
}
