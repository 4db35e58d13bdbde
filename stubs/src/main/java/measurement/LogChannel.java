// Stand-in for the measurement SDK log level channel: writes its parts to the Android log.
package measurement;

import android.util.Log;

public class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    // One to four parts: the message and its values, in the order given.
    public void log(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(line.length() == 0 ? "" : ", ").append(part);
        }
        Log.println(priority, tag, line.toString());
    }

    public void logWith(Object value, Object message) {
        log(message, value);
    }
}
