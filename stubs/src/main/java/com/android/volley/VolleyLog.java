// Stand-in for VolleyLog: formatted debug logging.
package com.android.volley;

import android.util.Log;
import java.util.Locale;

public class VolleyLog {
    public static void d(String format, Object... args) {
        Log.d("Volley", buildMessage(format, args));
    }

    public static String buildMessage(String format, Object... args) {
        // Volley also prefixes the thread id and caller.
        return String.format(Locale.US, format, args);
    }
}
