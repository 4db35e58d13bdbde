// Stand-in for the Crashlytics analytics event logger interface: logs one event bundle.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
