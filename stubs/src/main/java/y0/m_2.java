// Stand-in for VolleyLog (obfuscated y0.m_2): formatted debug logging.
package y0;

import android.util.Log;
import java.util.Locale;

public class m_2 {
    public static void d(String format, Object... args) {
        Log.d("Volley", buildMessage(format, args));
    }

    public static String buildMessage(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
