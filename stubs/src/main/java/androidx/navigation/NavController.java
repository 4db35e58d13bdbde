// Stand-in for NavController: destinations from a graph resource, a back stack
// kept as the bottom bar keeps it (start destination, then at most the current one), and listeners.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavController {
    public final CopyOnWriteArrayList<m0.a_2> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    private final LinkedHashMap<Integer, NavDestination> graph = new LinkedHashMap<>();
    private final NavHostFragment host;
    private int startId;

    public NavController(NavHostFragment host) {
        this.host = host;
    }

    // <fragment android:id android:name> entries; the first one is the start destination
    public void setGraph(int graphRes) {
        String ns = "http://schemas.android.com/apk/res/android";
        try (XmlResourceParser parser = host.getResources().getXml(graphRes)) {
            for (int t = parser.getEventType(); t != XmlPullParser.END_DOCUMENT; t = parser.next()) {
                if (t == XmlPullParser.START_TAG && parser.getName().equals("fragment")) {
                    int id = parser.getAttributeResourceValue(ns, "id", 0);
                    graph.put(id, new NavDestination(id, parser.getAttributeValue(ns, "name")));
                    // The first fragment entry becomes the start destination; androidx reads
                    // app:startDestination on the graph instead.
                    if (startId == 0) {
                        startId = id;
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph", e);
        }
        navigate(startId);
    }

    public void navigate(int id) {
        NavDestination destination = graph.get(id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + id + " is unknown");
        }
        // Repeating the current destination is ignored; androidx pushes another entry unless
        // launchSingleTop is set.
        if (!backQueue.isEmpty() && backQueue.peekLast().destination == destination) {
            return;
        }
        // popUpTo the start destination, then the new one goes on top of it
        while (!backQueue.isEmpty() && backQueue.peekLast().destination.id != startId) {
            backQueue.pollLast();
        }
        if (backQueue.isEmpty() || id != startId) {
            backQueue.add(new NavBackStackEntry(host.getActivity(), destination, null, Lifecycle.State.RESUMED, null, UUID.randomUUID().toString(), null));
        }
        show(destination);
    }

    // back: from any other destination to the start one
    public boolean popBackStack() {
        if (backQueue.size() < 2) {
            return false;
        }
        backQueue.pollLast();
        show(backQueue.peekLast().destination);
        return true;
    }

    private void show(NavDestination destination) {
        host.show(destination);
        for (m0.a_2 listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, destination);
        }
    }
}
