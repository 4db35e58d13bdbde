// Stand-in for Play Billing ProductDetails: getOneTimePurchaseOfferDetails() is the one-time offer, subscriptionOfferDetails the subscription offers.
package com.android.billingclient.api;

import java.util.List;
import x0.g;

public class ProductDetails {
    public final String productId;
    public final String type;
    private final g oneTime;
    public final List subscriptionOfferDetails;

    public ProductDetails(String productId, String type, g offer) {
        this.productId = productId;
        this.type = type;
        oneTime = type.equals("subs") ? null : offer;
        subscriptionOfferDetails = type.equals("subs") ? List.of(offer) : null;
    }

    public g getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public String getProductType() {
        return type;
    }
}
