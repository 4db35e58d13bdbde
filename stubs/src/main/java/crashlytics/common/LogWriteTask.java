// Stand-in for the Crashlytics log-write task: appends one timestamped line to the user log.
package crashlytics.common;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogWriteTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        // Appends without bound; the Crashlytics user log is capped in size.
        try (FileWriter writer = new FileWriter(new File(controller.dir, "userlog"), true)) {
            writer.write(timestamp + " " + message + "\n");
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not write log", e);
        }
    }
}
