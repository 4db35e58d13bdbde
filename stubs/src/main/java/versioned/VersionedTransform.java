// Stand-in for the Crashlytics SettingsV3JsonTransform: reads cache_duration and expires_at.
package versioned;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;
import time.TimeProvider;

public class VersionedTransform {
    public VersionedTransform(int kind) {
    }

    public Settings buildFromJson(TimeProvider time, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at")
                : time.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, json.getInt("settings_version"), cacheDuration);
    }
}
