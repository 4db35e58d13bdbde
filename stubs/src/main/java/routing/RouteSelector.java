// Stand-in for MediaRouter (routing.RouteSelector): only the members the app calls.
package routing;

import android.os.Looper;

public class RouteSelector {
    public static final RouteSelector global = new RouteSelector();

    // The router may only be used from the main thread.
    public static void prepare() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    /**
     * Empty, so no route is selected, unlike MediaRouter.
     */
    public void selectRoute(Route route, int reason) {
    }
}
