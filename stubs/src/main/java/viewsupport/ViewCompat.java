// Stand-in for androidx ViewCompat (viewsupport.ViewCompat): only the members the app calls.
package viewsupport;

import java.util.WeakHashMap;

public class ViewCompat {
    // View property animators, per view.
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
