/*
 * Keeps one private SharedPreferences file, "remote_prefs", in a static field shared by the whole
 * process. init must run before any getter or putter, since they read preferences directly; unset
 * keys read as "" or false.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: device address, device name, TV control flag and purchase state.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;

    private AppPreferences() {
    }

    public static void init(Context context) {
        if (preferences == null) {
            // The application context is used so the preferences do not keep the passed activity.
            preferences = context.getApplicationContext().getSharedPreferences("remote_prefs", Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
