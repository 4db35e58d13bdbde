// Stand-in for the Play Core service connection (obfuscated x2.h): request list, lock, counter and handler.
package x2;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class h {
    public final Object f = new Object();
    public final List<Object> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final o_2 b = new o_2("ReviewService");

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
