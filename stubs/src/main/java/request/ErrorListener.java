// Stand-in for Volley Response.ErrorListener: receives a failed request's error on the main thread.
package request;

public interface ErrorListener {
    void onErrorResponse(RequestError error);
}
