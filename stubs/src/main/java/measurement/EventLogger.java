// Stand-in for the measurement SDK event logger: keeps the logged events and user properties.
package measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventLogger {
    public final Object owner;
    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final HashMap<String, Object> userProperties = new HashMap<>();

    public record Event(String origin, String name, Bundle params, long timestamp) {
    }

    public EventLogger(MeasurementCore owner) {
        this.owner = owner;
    }

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timestamp) {
        events.add(new Event(origin, name, params, timestamp));
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEvent(origin, name, params, false, true, timestamp);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
