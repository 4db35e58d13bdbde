// Stand-in for a module version source (package F1): local and remote version of a module.
package F1;

import android.content.Context;

public interface VersionChecker {
    int getLocalVersion(Context context, String module);

    int getRemoteVersion(Context context, String module, boolean check);
}
