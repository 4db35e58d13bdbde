// Stand-in for the measurement SDK error-event logger interface.
package measurement;

import android.os.Bundle;

public interface ErrorEventLogger {
    void logErrorEvent(String origin, Bundle params);
}
