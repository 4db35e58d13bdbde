/*
 * One static main-thread Handler for the app; it stays null until a caller assigns it.
 */
package threading;

import android.os.Handler;

/**
 * Main-thread handler, made on first use by its callers.
 */
public class UiThread {
    public static Handler handler;
}
