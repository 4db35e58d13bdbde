// Stand-in for an obfuscated error listener (r3.b_2) that ignores the error.
package r3;

import request.ErrorListener;
import request.RequestError;

public class b_2 implements ErrorListener {
    @Override
    public void onErrorResponse(RequestError error) {
    }
}
