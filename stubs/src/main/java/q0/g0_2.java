// Stand-in for an obfuscated multi-role class (q0.g0_2): ProductDetailsParams builder (kind 4), review manager (kind 9), review-request cleanup listener (kind 8).
package q0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class g0_2 implements OnCompleteListener<Object> {
    public Object b;
    public Object c;

    public g0_2(int kind, boolean unused) {
    }

    public g0_2(w2.g reviewService) {
        b = reviewService;
    }

    public g0_2(Object connection, int kind, Object source) {
        b = connection;
        c = source;
    }

    // Kind 8: the finished request leaves the connection's pending list.
    @Override
    public void onComplete(Task<Object> task) {
        x2.h connection = (x2.h) b;
        synchronized (connection.f) {
            connection.e.remove(c);
        }
    }
}
