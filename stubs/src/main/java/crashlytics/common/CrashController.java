// Stand-in for the Crashlytics CrashlyticsController: its report folder and background worker.
package crashlytics.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final File dir;
    public final Worker worker = new Worker();

    public CrashController(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    // Stand-in for CrashlyticsBackgroundWorker: one thread, tasks run in order.
    public static class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void submit(Runnable task) {
            executor.execute(task);
        }

        public Task submitTask(Callable task) {
            TaskCompletionSource source = new TaskCompletionSource();
            executor.execute(() -> {
                try {
                    source.trySetResult(task.call());
                } catch (Exception e) {
                    source.trySetException(e);
                }
            });
            return source.getTask();
        }
    }
}
