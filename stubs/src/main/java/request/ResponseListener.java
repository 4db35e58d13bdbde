// Stand-in for Volley Response.Listener<String>: receives the answer body on the main thread.
package request;

public interface ResponseListener {
    void onResponse(String response);
}
