// Stand-in for the Crashlytics CrashlyticsCore: start time and controller.
package crashlytics.common;

public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}
