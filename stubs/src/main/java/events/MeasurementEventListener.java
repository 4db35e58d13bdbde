// Stand-in for the measurement SDK OnEventListener: receives each logged event.
package events;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
