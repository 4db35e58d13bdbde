// Stand-in for Play review ReviewException (obfuscated w2.a_2): an exception with a Status's code and message.
package w2;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public a_2(Status status) {
        super(status.a + ": " + status.b);
    }
}
