// Stand-in for the measurement SDK worker: runs tasks on one looper thread.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class MeasurementWorker {
    private final Handler handler;

    public MeasurementWorker(Looper looper) {
        handler = new Handler(looper);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void checkOnWorker() {
        if (!handler.getLooper().isCurrentThread()) throw new IllegalStateException("Call expected from worker thread");
    }
}
