// Stand-in for the Play Core logger (obfuscated androidx.emoji2.text.o_2): a tag plus a message formatter.
package androidx.emoji2.text;

import android.util.Log;

import java.util.Locale;

public class o_2 {
    public final String b;

    public o_2(String tag) {
        b = tag;
    }

    public void b(String msg, Object[] args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", c(b, msg, args));
        }
    }

    // "UID: [uid]  PID: [pid] tag : message" with the args filled in.
    public static String c(String tag, String msg, Object[] args) {
        if (args.length > 0) {
            msg = String.format(Locale.US, msg, args);
        }
        return "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag + " : " + msg;
    }
}
