// Stand-in for the core AppOpsManagerCompat API 29 helpers (obfuscated C.h): only the members the app calls.
package C;

import android.app.AppOpsManager;
import android.content.Context;

public final class h {
    public static int a(AppOpsManager appOps, String op, int uid, String packageName) {
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
