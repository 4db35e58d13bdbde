// Stand-in for the measurement SDK network response callback.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void reportResponse(String url, int code, IOException error, byte[] body, Map headers);
}
