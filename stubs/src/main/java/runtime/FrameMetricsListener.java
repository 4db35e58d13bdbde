// Stand-in for FrameMetricsAggregator's window listener (runtime.FrameMetricsListener): only the members the app calls.
package runtime;

import android.view.FrameMetrics;
import android.view.Window;

public class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
    }
}
