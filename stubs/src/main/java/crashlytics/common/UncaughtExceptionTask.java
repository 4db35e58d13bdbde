// Stand-in for the Crashlytics fatal-exception task: writes the crash report to the controller's folder.
package crashlytics.common;

import core.SettingsManager;

import java.io.File;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

public class UncaughtExceptionTask implements Callable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    /**
     * Ignores the settings argument, which Crashlytics uses while handling the crash.
     */
    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsManager settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() throws Exception {
        try (PrintWriter writer = new PrintWriter(new File(controller.dir, "crash_" + timestamp))) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        }
        return null;
    }
}
