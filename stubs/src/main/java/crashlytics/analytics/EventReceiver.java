// Stand-in for the Crashlytics AnalyticsEventReceiver interface.
package crashlytics.analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String eventName, Bundle params);
}
