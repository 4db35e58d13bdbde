// Stand-in for the Crashlytics HttpGetRequest: a GET with query params and headers.
package httpclient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GetRequest {
    public final String url;
    public final Map<String, String> queryParams;
    public final HashMap<String, String> headers = new HashMap<>();

    public GetRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public Response execute() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : queryParams.entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        String full = query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
        // Accepts http; Crashlytics casts to HttpsURLConnection, so it needs https.
        HttpURLConnection connection = (HttpURLConnection) new URL(full).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
            int code = connection.getResponseCode();
            // Error codes yield the error-stream body; Crashlytics reads only the input stream,
            // which throws then.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Response(code, body);
        } finally {
            connection.disconnect();
        }
    }

    public record Response(int code, String body) {
    }
}
