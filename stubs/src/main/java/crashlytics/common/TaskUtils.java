// Stand-in for the Crashlytics Utils.awaitEvenIfOnMainThread: waits up to 4 s for a task.
package crashlytics.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static Object await(Task task) throws InterruptedException, TimeoutException {
        long end = System.currentTimeMillis() + 4000L;
        while (!task.isComplete()) {
            if (System.currentTimeMillis() > end) throw new TimeoutException();
            Thread.sleep(10L);
        }
        if (task.isSuccessful()) return task.getResult();
        throw new IllegalStateException(task.getException());
    }
}
