// Stand-in for a version comparison interface (package Y0).
package Y0;

import android.content.Context;

import F1.VersionChecker;
import F1.VersionResult;

public interface VersionComparer {
    VersionResult compareVersion(Context context, String module, VersionChecker checker);
}
