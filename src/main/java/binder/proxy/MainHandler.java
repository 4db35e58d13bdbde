/*
 * Handler subclass that adds no behaviour; its constructors pass through to Handler's default,
 * looper-only and looper-with-callback constructors.
 */
package binder.proxy;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler() {
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }
}
