// Stand-in for the Crashlytics breadcrumb handler: writes breadcrumbs through the core.
package crashlytics.common;

public class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
