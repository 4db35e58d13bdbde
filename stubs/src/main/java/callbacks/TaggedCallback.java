// Stand-in for a library callback wrapper: forwards measurement events to its event receiver.
package callbacks;

import android.os.Bundle;

import crashlytics.analytics.EventReceiver;
import events.MeasurementEventListener;

public class TaggedCallback implements MeasurementEventListener {
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.target = target;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        ((EventReceiver) target).onEvent(name, params);
    }
}
