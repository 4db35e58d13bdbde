// Stand-in for the Crashlytics CurrentTimeProvider.
package time;

public interface TimeProvider {
    long getCurrentTimeMillis();
}
