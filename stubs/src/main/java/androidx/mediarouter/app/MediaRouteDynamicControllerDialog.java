// Stand-in for the mediarouter dynamic controller dialog: only the members the app calls.
package androidx.mediarouter.app;

import routing.Route;

public class MediaRouteDynamicControllerDialog {
    // The route being selected.
    public Route mSelectingRoute;
}
