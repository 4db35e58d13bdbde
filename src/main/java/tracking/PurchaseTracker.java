/*
 * Keeps purchase context in static strings shared by the process and logs events through a lazily
 * made EventLog that writes to the debug log. Callers set state and source before track, which
 * derives place from them.
 */
package tracking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Records where the purchase screen was opened from and logs purchase and ad events.
 */
public final class PurchaseTracker {
    /** How the purchase screen came up, e.g. "initially_shown". */
    public static String state = "";
    /** The control that led to the purchase screen, e.g. "remote_purchase_btn". */
    public static String source = "";
    /** The place reported with PurchaseSuccess and PurchaseFail. */
    public static String place = "";
    public static EventLog logger;

    public static void init(Context context) {
        // The logger is built once; later calls keep the same instance.
        if (logger == null) {
            logger = new EventLog();
        }
    }

    /** Logs that the purchase screen is being opened and remembers from where. */
    public static void track(Context context) {
        init(context);
        // A non-empty source wins: with source "" and state "initially_shown", place becomes
        // "initially_shown".
        place = source.isEmpty() ? state : source;
        Bundle params = new Bundle();
        params.putString("Source", source);
        params.putString("State", state);
        logger.logEvent("PurchaseScreenOpen", params);
    }

    /** Logs how an interstitial ended: 1 closed, 2 show failed, 3 load failed. */
    public static void onInterstitialFinished(Context context, int code) {
        init(context);
        Bundle params = new Bundle();
        params.putInt("Code", code);
        logger.logEvent("InterstitialFinished", params);
    }

    public static final class EventLog {
        /**
         * Only writes the name and the bundle's string form to Logcat under one tag; nothing is
         * sent elsewhere.
         */
        public void logEvent(String name, Bundle params) {
            Log.d("PurchaseTrackerTAG", name + " " + params);
        }
    }
}
