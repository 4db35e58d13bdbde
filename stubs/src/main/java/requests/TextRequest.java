// Stand-in for Volley StringRequest: method 0 GET, 1 POST; the answer body is read as text.
package requests;

import app.util.CommonUtils;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import queue.DeviceRequestQueue;
import request.ErrorListener;
import request.ResponseListener;

public class TextRequest implements Comparable<TextRequest> {
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;
    public int sequence;
    public DeviceRequestQueue queue;

    public TextRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // Charset from the Content-Type header, as the app's CommonUtils reads it.
    public String parse(byte[] data, String contentType) {
        String charset = CommonUtils.INSTANCE.getCharsetFromHeaders(Collections.singletonMap("Content-Type", contentType));
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    @Override
    public int compareTo(TextRequest other) {
        // Orders by sequence only, where Volley compares priority first, then sequence.
        return Integer.compare(sequence, other.sequence);
    }
}
