// Stand-in for the core ContextCompat/AppOpsManagerCompat helpers (obfuscated C.g): only the members the app calls.
package C;

import android.app.AppOpsManager;
import android.content.Context;

public final class g {
    public static <T> T a(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static int c(AppOpsManager appOps, String op, String packageName) {
        return appOps.noteProxyOpNoThrow(op, packageName);
    }

    // The app op guarding a permission, or null when there is none.
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
