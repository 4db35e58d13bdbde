// Stand-in for Volley ExecutorDelivery: hands each result to its request's listener on the given (main) Handler.
package delivery;

import android.os.Handler;
import request.RequestError;
import requests.TextRequest;

public class MainDelivery {
    private final Handler handler;

    public MainDelivery(Handler handler) {
        this.handler = handler;
    }

    public void post(TextRequest request, String response, RequestError error) {
        // No cancel check; Volley skips listeners of cancelled requests.
        handler.post(() -> {
            request.queue.finish(request);
            if (error == null) {
                request.listener.onResponse(response);
            } else {
                request.errorListener.onErrorResponse(error);
            }
        });
    }
}
