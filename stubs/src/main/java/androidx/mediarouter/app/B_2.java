// Stand-in for the mediarouter dynamic controller dialog (obfuscated androidx.mediarouter.app.B_2): only the members the app calls.
package androidx.mediarouter.app;

import routing.Route;

public class B_2 {
    // The route being selected.
    public Route n;
}
