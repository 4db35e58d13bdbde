// Stand-in for Volley NetworkDispatcher: takes requests from the network queue, performs them, posts the result.
package request;

import cache.RequestCache;
import delivery.MainDelivery;
import java.util.concurrent.PriorityBlockingQueue;
import requests.TextRequest;
import widgets.ValueBox;

public class RequestThread extends Thread {
    public volatile boolean quit;
    private final PriorityBlockingQueue networkQueue;
    private final ValueBox network;
    private final MainDelivery delivery;

    /**
     * cache is ignored, so responses are never written to it, unlike Volley.
     */
    public RequestThread(PriorityBlockingQueue networkQueue, ValueBox network, RequestCache cache, MainDelivery delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!quit) {
            TextRequest request;
            try {
                request = (TextRequest) networkQueue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                // Has no cancel check before performing, unlike Volley's NetworkDispatcher.
                delivery.post(request, network.perform(request), null);
            } catch (RequestError error) {
                delivery.post(request, null, error);
            }
        }
    }
}
