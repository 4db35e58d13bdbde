// Stand-in for the Crashlytics BreadcrumbSource interface.
package crashlytics.breadcrumbs;

import crashlytics.common.BreadcrumbHandler;

public interface BreadcrumbRegistry {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
