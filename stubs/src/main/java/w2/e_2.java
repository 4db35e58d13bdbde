// Stand-in for the Play review request runnables (obfuscated w2.e_2). Never posted here: the service has no connection.
package w2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;

public class e_2 implements Runnable {
    public final TaskCompletionSource b;
    public final Object c;
    public final int d;

    public e_2(Object owner, TaskCompletionSource source, Object next, int kind) {
        b = source;
        c = next;
        d = kind;
    }

    // Kind 1 runs the request; the request itself fails the task, as no service can answer.
    @Override
    public void run() {
        if (d == 1) {
            ((Runnable) c).run();
        } else {
            b.trySetException(new ReviewException(new Status(-1, "Review service not connected", null, null)));
        }
    }
}
