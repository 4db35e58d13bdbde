// Stand-in for the Crashlytics HttpRequestFactory.
package httpfactory;

public class RequestFactory {
}
