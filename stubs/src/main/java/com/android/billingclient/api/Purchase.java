// Stand-in for Play Billing Purchase: the one product it holds.
package com.android.billingclient.api;

public class Purchase {
    public final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // Play Billing prints the JSON instead.
        return "Purchase{" + productId + "}";
    }
}
