// Stand-in for Volley CacheDispatcher: no disk cache here, so every request goes on to the network queue.
package request;

import cache.RequestCache;
import delivery.MainDelivery;
import java.util.concurrent.PriorityBlockingQueue;

public class CacheThread extends Thread {
    private final PriorityBlockingQueue cacheQueue;
    private final PriorityBlockingQueue networkQueue;
    private volatile boolean quit;

    /**
     * cache and delivery are ignored, where Volley's CacheDispatcher reads the cache and delivers
     * hits.
     */
    public CacheThread(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, RequestCache cache, MainDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                // interrupted by quit(); otherwise keep going
            }
        }
    }
}
