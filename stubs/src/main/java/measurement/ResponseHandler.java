// Stand-in for the measurement SDK component that handles a network response.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface ResponseHandler {
    void handleResponse(String url, int code, IOException error, byte[] body, Map headers);
}
