// Stand-in for the Crashlytics CommonUtils: only the members the app calls.
package crashlytics.common;

import java.io.Closeable;

public final class CommonUtils {
    public static void closeOrLog(Closeable closeable, String message) {
        common.IoUtils.closeQuietly(closeable, message);
    }
}
