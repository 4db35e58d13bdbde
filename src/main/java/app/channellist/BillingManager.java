/*
 * Keeps all billing state in static fields shared by every screen. connect builds the client once,
 * stores the calling activity as host and starts a connection. queryPurchases then walks in-app
 * and then subscription purchases, sends each one for acknowledgement, and finishes in endCheck,
 * which sets ready and tells an IapCheckListener host. onSetupFailed is the other way to reach
 * endCheck. queryProductDetails fills productMap with in-app and then subscription details, and on
 * the purchase screen refreshes the prices. Every query uses billingClient, so connect must have
 * run first.
 */
package app.channellist;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import ads.ironsource.TypedHandler;
import app.dispatch.DispatchHolder;
import channellist.BillingCallback;
import com.android.billingclient.api.Purchase;
import com.nt.roku_remote.PurchaseActivity;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's billing state, shared statically. connect() sets the client up and checks owned
 * products; queryProductDetails() fills productMap for the purchase screen.
 */
public final class BillingManager {
    public static x0.a_2 billingClient;
    public static boolean connected;
    public static boolean ready;
    public static boolean querying;
    public static boolean setupFailed;
    public static boolean needsPriceRefresh = true;
    /**
     * When set, product details are still stored, but the purchase screen's progress dialog and
     * price text are left untouched.
     */
    public static boolean restoreMode;
    /**
     * The purchase listener made in connect copies this into purchaseFlowActive and
     * fromPurchaseScreen, then resets it, so the next update starts from false.
     */
    public static boolean purchaseInProgress;
    public static boolean purchaseFlowActive;
    public static boolean fromPurchaseScreen;
    public static boolean enabled;
    public static boolean debug;
    public static boolean autoRestore;
    /**
     * Maps product id to ProductInfo and is filled by queryProductDetails. A later query
     * overwrites the entries for the same ids.
     */
    public static HashMap productMap = new HashMap();
    public static BillingCallback callback;
    /**
     * Both id lists are mutable copies; queryProductDetails moves on to subsIds after the in-app
     * answer.
     */
    public static List inAppIds = new ArrayList(List.of("com.nt.roku_remote.removead"));
    public static List subsIds = new ArrayList(List.of("com.nt.roku_remote.weekly", "com.nt.roku_remote.monthly"));
    // The activity of the latest connect; it hears the end of the check.
    private static Activity host;

    public static void connect(Activity activity) {
        host = activity;
        // The client and its purchase listener are made only once; later connects just store the
        // new host and start the connection again.
        if (billingClient == null) {
            billingClient = new x0.a_2((result, purchases) -> {
                // Purchase updates only come from flows started on the purchase screen.
                purchaseFlowActive = purchaseInProgress;
                fromPurchaseScreen = purchaseInProgress;
                purchaseInProgress = false;
                new DispatchHolder(3, PurchaseActivity.instance).onPurchasesUpdated(result, purchases);
            });
        }
        // Cleared at the start of each attempt, so a failure from an earlier attempt does not
        // carry over.
        setupFailed = false;
        billingClient.startConnection(result -> {
            // Only response code 0 counts as connected. The result is passed on in every case.
            connected = result.responseCode == 0;
            new MultiTypeHolder(3, activity).onBillingSetup(result);
        });
    }

    public static void onSetupFailed() {
        // No activity is passed in, so this uses host, the activity of the latest connect. ready
        // still becomes true on failure.
        connected = false;
        endCheck(host);
    }

    // Owned in-app products, then owned subscriptions; none owned means unpaid.
    public static void queryPurchases(Activity activity, String type) {
        queryOwned(activity, type, false);
    }

    /**
     * found carries ownership from the in-app answer into the subscription query. Example: no
     * in-app purchases and one subscription give owned false and then true, so the flag is kept.
     * Empty answers for both give false, and the flag is cleared.
     */
    private static void queryOwned(Activity activity, String type, boolean found) {
        querying = true;
        billingClient.queryPurchases(type, (result, purchases) -> {
            for (Object purchase : purchases) {
                handlePurchase((Purchase) purchase, activity);
            }
            boolean owned = found || !purchases.isEmpty();
            // Only the in-app answer chains on. The subscription answer is the last step, where
            // querying ends.
            if (type.equals("inapp")) {
                queryOwned(activity, "subs", owned);
                return;
            }
            querying = false;
            // This only clears the purchased flag; nothing here sets it to true.
            if (!owned) {
                AppPreferences.putBoolean("isPurchasedAdvertisement", false);
            }
            // Posted, so acknowledgements already under way are stored first.
            new Handler(Looper.getMainLooper()).post(() -> endCheck(activity));
        });
    }

    private static void endCheck(Activity activity) {
        // Set at every end, after success or failure. An activity that is not an IapCheckListener
        // is not told.
        ready = true;
        if (activity instanceof IapCheckListener) {
            ((IapCheckListener) activity).onIapCheckEnd();
        }
    }

    public static void handlePurchase(Purchase purchase, Activity activity) {
        // Every purchase passed here is sent for acknowledgement. The answer goes to a
        // TypedHandler of kind 3 for the same activity.
        billingClient.acknowledge(purchase, response -> new TypedHandler(3, activity).onPurchaseAcknowledged(response));
    }

    // "inapp" details are followed by the subscriptions; then the waiting screen shows prices.
    public static void queryProductDetails(List ids, String type) {
        billingClient.queryProductDetails(ids, type, (result, list) -> {
            for (Object item : list) {
                x0.h details = (x0.h) item;
                x0.g offer = details.h == null ? details.a() : (x0.g) details.h.get(0);
                ProductInfo info = new ProductInfo();
                info.details = details;
                // Starts with the offer's price. A paid phase below overwrites it, and with
                // several paid phases the last one wins. Example: a P3D phase at 0 followed by a
                // paid P1W phase gives trialDays "3", the paid phase's price and billingPeriod
                // P1W. With no phases, the offer price stays and billingPeriod stays null.
                info.price = offer.formattedPrice;
                // A subscription's free trial is its phase of amount 0; the paid phase gives price and period.
                for (x0.g.Phase phase : offer.pricingPhases == null ? List.<x0.g.Phase>of() : offer.pricingPhases) {
                    if (phase.priceAmountMicros == 0) {
                        info.trialDays = trialDays(phase.billingPeriod);
                    } else {
                        info.price = phase.formattedPrice;
                        info.billingPeriod = phase.billingPeriod;
                    }
                }
                productMap.put(details.productId, info);
            }
            // In-app details always lead on to the subscription ids, so subscription details
            // arrive last and only they trigger the screen update.
            if (type.equals("inapp")) {
                queryProductDetails(subsIds, "subs");
            } else if (callback instanceof PurchaseActivity screen && !restoreMode) {
                screen.runOnUiThread(() -> {
                    PurchaseActivity.dismissProgressDialog(screen, screen);
                    screen.updatePriceText();
                });
            }
        });
    }

    // A trial period such as P3D or P1W in days: "3", "7".
    private static String trialDays(String period) {
        // Drops the first and last characters and parses what remains. Only a W suffix multiplies,
        // so P2W gives 14, while any other suffix keeps the plain count.
        int count = Integer.parseInt(period.substring(1, period.length() - 1));
        return String.valueOf(period.endsWith("W") ? count * 7 : count);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives false, and so does a network that exists but is not connected.
        return info != null && info.isConnected();
    }
}
