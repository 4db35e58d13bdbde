// Stand-in for Guava AbstractFuture: a value set once by compare-and-set, then waiters are released.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase implements Future {
    public static final Atomics atomics = new Atomics();
    volatile Object value;

    public static final class Atomics {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static void complete(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // A null value means pending here, whereas Guava stores a sentinel so a future can
        // complete with null.
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (value instanceof FailureValue) throw new ExecutionException(((FailureValue) value).exception);
        return value;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Never cancels; Guava's AbstractFuture cancels a pending future and returns true.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
