// Stand-in for the measurement SDK persisted state: session and upload times in shared preferences.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class MeasurementPrefs {
    // A session ends after 30 minutes without activity.
    public static final long SESSION_TIMEOUT = 30 * 60 * 1000L;
    public final SharedPreferences prefs;
    public final LongPreference lastActivityTime;
    public final LongPreference sessionId;
    public final LongPreference lastSuccessTime;
    public final LongPreference lastFailureTime;
    public final LongPreference lastBackoffTime;
    public final Flag newSessionFlag;
    public final Text storedFfr;

    public MeasurementPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        lastActivityTime = new LongPreference(prefs, "last_pause_time", 0L);
        sessionId = new LongPreference(prefs, "session_id", 0L);
        lastSuccessTime = new LongPreference(prefs, "last_upload", 0L);
        lastFailureTime = new LongPreference(prefs, "last_upload_attempt", 0L);
        lastBackoffTime = new LongPreference(prefs, "backoff", 0L);
        newSessionFlag = new Flag("start_new_session");
        storedFfr = new Text("firebase_feature_rollouts");
    }

    /**
     * This stub always uses a fixed 30-minute timeout, unlike Firebase Analytics, where an app can
     * change the session timeout with setSessionTimeoutDuration.
     */
    public boolean isSessionExpired(long timestamp) {
        return timestamp - lastActivityTime.get() > SESSION_TIMEOUT;
    }

    public class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public boolean get() {
            return prefs.getBoolean(key, true);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public class Text {
        private final String key;

        Text(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }
    }
}
