// Stand-in for a library callback wrapper: a tag and the event receiver it forwards measurement events to.
package callbacks;

import android.os.Bundle;

import crashlytics.analytics.EventReceiver;
import events.MeasurementEventListener;

public class TaggedCallback implements MeasurementEventListener {
    public final int tag;
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        ((EventReceiver) target).onEvent(name, params);
    }
}
