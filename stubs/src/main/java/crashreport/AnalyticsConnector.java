// Stand-in for the Firebase AnalyticsConnector interface.
package crashreport;

public interface AnalyticsConnector {
}
