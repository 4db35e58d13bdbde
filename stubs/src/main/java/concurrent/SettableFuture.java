// Stand-in for Guava SettableFuture: completed from outside through FutureBase.
package concurrent;

import futures.FutureBase;

/**
 * Lacks Guava's set and setException.
 */
public final class SettableFuture extends FutureBase {
}
