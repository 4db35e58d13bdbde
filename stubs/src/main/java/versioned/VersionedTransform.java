// Stand-in for the Crashlytics SettingsV3JsonTransform: expiry from expires_at or cache_duration (s).
package versioned;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;
import time.TimeProvider;

public class VersionedTransform {
    public VersionedTransform(int kind) {
    }

    /**
     * Reads only the expiry, where Crashlytics also parses the other settings fields.
     */
    public Settings buildFromJson(TimeProvider time, JSONObject json) throws JSONException {
        if (json.has("expires_at")) return new Settings(json.getLong("expires_at"));
        return new Settings(time.getCurrentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L);
    }
}
