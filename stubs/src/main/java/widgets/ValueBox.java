// Stand-in for an obfuscated multi-role holder: with a StackConfig it is Volley's BasicNetwork
// (performs the HTTP request); with a Context it stands for the cache's directory.
package widgets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import request.RequestError;
import requests.TextRequest;

public class ValueBox {
    public ValueBox(Object stack) {
        this(stack, 0);
    }

    /**
     * Both arguments are ignored, where Volley's BasicNetwork sends through the given HttpStack.
     */
    public ValueBox(Object value, int kind) {
    }

    // Short timeouts so an unreachable device fails quickly.
    public String perform(TextRequest request) throws RequestError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
            if (request.method == 1) {
                connection.setDoOutput(true);
                connection.getOutputStream().close();
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new RequestError(status, null);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return request.parse(body.toByteArray(), connection.getContentType());
        } catch (IOException e) {
            throw new RequestError(0, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
