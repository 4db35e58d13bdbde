// Stand-in for Play Billing BillingFlowParams: the fields the app sets; e lists the ProductDetailsParams products.
package com.android.billingclient.api;

import java.util.List;
import q0.g0_2;
import x0.g;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List productDetailsParamsList;
    public List f;
    public boolean g;

    public static class ProductDetailsParams {
        public final ProductDetails productDetails;

        public ProductDetailsParams(g0_2 builder) {
            productDetails = (ProductDetails) builder.b;
        }
    }

    public static class SubscriptionUpdateParams {
        public int a;
        public String b;
        public String c;
    }
}
