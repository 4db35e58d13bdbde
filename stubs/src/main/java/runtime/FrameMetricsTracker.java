// Stand-in for FrameMetricsAggregator (runtime.FrameMetricsTracker): only the members the app calls.
package runtime;

import java.util.ArrayList;

public class FrameMetricsTracker {
    // Weak references to the tracked activities.
    public final ArrayList activities = new ArrayList();
    public final FrameMetricsListener listener = new FrameMetricsListener();
}
