// Stand-in for the measurement service scope (obfuscated Q1.e0_2): one per process, holding its worker i.
package Q1;

import android.content.Context;

public class e0_2 {
    private static e0_2 instance;
    public final J i = new J();

    public static synchronized e0_2 r(Context context, Object params, Object id) {
        if (instance == null) {
            instance = new e0_2();
        }
        return instance;
    }

    public static void k(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
