// Stand-in for the Crashlytics SettingsController: the parts the settings fetch uses.
package core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import crashlytics.common.SettingsClient;
import crashlytics.settings.SettingsQuery;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class SettingsManager {
    public final Context context;
    public final SettingsClient settingsCall;
    public final SettingsQuery request;
    // Parses settings JSON (the app's DispatchHolder) and caches it (the app's MultiTypeHolder).
    public final Object parser;
    public final Object cache;
    /**
     * Starts empty, while Crashlytics seeds it with default settings in the constructor.
     */
    public final AtomicReference settings = new AtomicReference();
    public final AtomicReference<TaskCompletionSource> settingsTask = new AtomicReference<>(new TaskCompletionSource());

    public SettingsManager(Context context, SettingsClient settingsCall, SettingsQuery request, Object parser, Object cache) {
        this.context = context;
        this.settingsCall = settingsCall;
        this.request = request;
        this.parser = parser;
        this.cache = cache;
    }

    public static void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
