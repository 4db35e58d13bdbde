// Stand-in for Guava AbstractFuture.Failure: the exception a future failed with.
package futures;

public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
