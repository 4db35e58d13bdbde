// Stand-in for the Crashlytics DefaultSettingsJsonTransform: default settings, one hour cache.
package defaults;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;
import time.TimeProvider;

public class DefaultTransform {
    public DefaultTransform(int kind) {
    }

    public Settings buildFromJson(TimeProvider time, JSONObject json) throws JSONException {
        int version = json.optInt("settings_version", 0);
        return new Settings(time.getCurrentTimeMillis() + 3600 * 1000L, version, 3600);
    }
}
