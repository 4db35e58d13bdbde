// Stand-in for VolleyError: a failed request, with its HTTP status code (0 when none came) and cause.
package request;

public class RequestError extends Exception {
    public RequestError(int statusCode, Throwable cause) {
        super(statusCode > 0 ? "HTTP status " + statusCode : String.valueOf(cause), cause);
    }
}
