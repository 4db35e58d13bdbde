// Stand-in for the Crashlytics DefaultSettingsJsonTransform: default settings, cached one hour.
package defaults;

import org.json.JSONObject;

import settings.Settings;
import time.TimeProvider;

public class DefaultTransform {
    public DefaultTransform(int kind) {
    }

    /**
     * Ignores json; Crashlytics reads cache_duration there.
     */
    public Settings buildFromJson(TimeProvider time, JSONObject json) {
        return new Settings(time.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
