// Stand-in for the measurement SDK upload-result callback.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String url, int code, IOException error, byte[] body, Map headers);
}
