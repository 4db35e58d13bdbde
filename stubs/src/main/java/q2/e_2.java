// Stand-in for an obfuscated response listener (q2.e_2) that ignores the answer.
package q2;

import request.ResponseListener;

public class e_2 implements ResponseListener {
    @Override
    public void onResponse(String response) {
    }
}
