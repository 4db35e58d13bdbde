// Stand-in for Volley RequestQueue: its fields are filled in by the app; add() queues a request for the threads.
package queue;

import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import cache.RequestCache;
import delivery.MainDelivery;
import request.RequestThread;
import requests.TextRequest;
import widgets.ValueBox;

public class DeviceRequestQueue {
    public AtomicInteger sequence;
    public Set currentRequests;
    public PriorityBlockingQueue cacheQueue;
    public PriorityBlockingQueue networkQueue;
    public List finishedListeners;
    public List eventListeners;
    public RequestCache cache;
    public ValueBox network;
    public RequestThread[] dispatchers;
    public MainDelivery delivery;
    public Thread cacheDispatcher;

    public TextRequest add(TextRequest request) {
        request.queue = this;
        request.sequence = sequence.incrementAndGet();
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // Always goes to the cache queue, where Volley sends a request that should not be cached
        // straight to the network queue.
        cacheQueue.add(request);
        return request;
    }

    public void finish(TextRequest request) {
        synchronized (currentRequests) {
            // Only removes the request, where Volley also calls its finished listeners.
            currentRequests.remove(request);
        }
    }
}
