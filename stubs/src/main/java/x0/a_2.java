// Stand-in for Play Billing BillingClient (obfuscated x0.a_2): an empty store that answers unpaid; only tests add or own products.
package x0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import billing.BillingResponse;
import billing.BillingResult;
import billing.SetupResult;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class a_2 {
    /**
     * Static, so they are shared by every client instance and kept until resetForTest.
     */
    private static final Map<String, h> catalogue = new HashMap<>();
    private static final Map<String, String> owned = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BiConsumer<BillingResult, List> purchasesListener;
    private boolean ready;

    // Test only: the store offers this product. A subscription ("subs") has a paid phase of price per
    // billingPeriod such as "P1M", after a free phase of trialPeriod such as "P3D" when that is given.
    public static void addProductForTest(String id, String type, String price, String trialPeriod, String billingPeriod) {
        if (!type.equals("subs")) {
            catalogue.put(id, new h(id, type, new g("offer-" + id, price, null)));
            return;
        }
        List<g.Phase> phases = new ArrayList<>();
        if (trialPeriod != null) {
            phases.add(new g.Phase("Free", 0, trialPeriod));
        }
        long micros = Math.round(Double.parseDouble(price.replaceAll("[^0-9.]", "")) * 1_000_000);
        phases.add(new g.Phase(price, micros, billingPeriod));
        catalogue.put(id, new h(id, type, new g("offer-" + id, null, phases)));
    }

    // Test only: the user owns this product from now on.
    public static void ownProductForTest(String id) {
        h details = catalogue.get(id);
        owned.put(id, details == null ? "inapp" : details.type);
    }

    // Test only: back to the empty, unpaid store.
    public static void resetForTest() {
        catalogue.clear();
        owned.clear();
    }

    public a_2(BiConsumer<BillingResult, List> purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public boolean b() {
        return ready;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always reports success (0) after a main-thread post, where the real client binds to the Play
     * Store service.
     */
    public void startConnection(Consumer<SetupResult> listener) {
        main.post(() -> {
            ready = true;
            listener.accept(new SetupResult(0));
        });
    }

    public void queryPurchases(String type, BiConsumer<BillingResult, List> listener) {
        List<Purchase> list = new ArrayList<>();
        owned.forEach((id, t) -> {
            if (t.equals(type)) {
                list.add(new Purchase(id));
            }
        });
        main.post(() -> listener.accept(new BillingResult(0), list));
    }

    public void queryProductDetails(List ids, String type, BiConsumer<BillingResult, List> listener) {
        List<h> list = new ArrayList<>();
        for (Object id : ids) {
            h details = catalogue.get(id);
            if (details != null && details.type.equals(type)) {
                list.add(details);
            }
        }
        main.post(() -> listener.accept(new BillingResult(0), list));
    }

    // 0 only for a product the store has given the user; 8 (item not owned) otherwise.
    public void acknowledge(Purchase purchase, Consumer<BillingResponse> listener) {
        int code = owned.containsKey(purchase.productId) ? 0 : 8;
        main.post(() -> listener.accept(new BillingResponse(code)));
    }

    // The purchase flow: bought (0) if a test owns the product, else the user cancels (1).
    public void c(Activity activity, c_2 params) {
        String id = ((b_2) params.e.get(0)).a.productId;
        boolean bought = owned.containsKey(id);
        main.post(() -> purchasesListener.accept(new BillingResult(bought ? 0 : 1), bought ? List.of(new Purchase(id)) : null));
    }
}
