// Stand-in for Glide's HttpUrlFetcher: a GET over HttpURLConnection returning the body stream.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import model.ImageUrl;

public class HttpUrlFetcher implements DataFetcher {
    private final ImageUrl url;
    private final int timeout;

    public HttpUrlFetcher(ImageUrl url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public Object load() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.url()).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        int code = connection.getResponseCode();
        // Non-2xx codes fail; Glide instead follows up to five 3xx redirects itself.
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("Http request failed, status code: " + code);
        }
        return connection.getInputStream();
    }
}
