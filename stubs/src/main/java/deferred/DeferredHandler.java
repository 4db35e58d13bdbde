// Stand-in for the Firebase components Deferred.DeferredHandler interface (second shape).
package deferred;

import provider.DeferredValue;

public interface DeferredHandler {
    void handle(DeferredValue value);
}
