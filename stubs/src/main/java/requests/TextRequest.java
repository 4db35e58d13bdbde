// Stand-in for Volley StringRequest: method 0 GET, 1 POST; the answer body is read as text.
package requests;

import java.io.UnsupportedEncodingException;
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

    // Charset from the Content-Type header's charset parameter, ISO-8859-1 when there is none.
    public String parse(byte[] data, String contentType) {
        String charset = "ISO-8859-1";
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equals("charset")) {
                    charset = pair[1];
                }
            }
        }
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    @Override
    public int compareTo(TextRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
