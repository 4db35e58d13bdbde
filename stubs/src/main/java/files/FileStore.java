// Stand-in for the Crashlytics FileStore: the app reads filesDir.
package files;

import android.content.Context;

import java.io.File;

public class FileStore {
    public final File filesDir;

    public FileStore(Context context) {
        filesDir = new File(context.getFilesDir(), ".crashlytics");
        filesDir.mkdirs();
    }
}
