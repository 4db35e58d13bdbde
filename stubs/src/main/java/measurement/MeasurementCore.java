// Stand-in for the measurement SDK core: its logger and clock.
package measurement;

import time.TimeProvider;

public class MeasurementCore {
    public final Logger logger = new Logger();
    public final TimeProvider clock = System::currentTimeMillis;

    public static void requireInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
