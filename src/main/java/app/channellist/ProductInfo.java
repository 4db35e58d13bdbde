/*
 * Built by BillingManager.queryProductDetails and stored in productMap under the product id.
 * trialDays is filled only when there is a free phase.
 */
package app.channellist;

import x0.h;

/**
 * One store product as the purchase screen shows it. Subscriptions have a billingPeriod.
 */
public class ProductInfo {
    public String price;
    public String trialDays;
    public String billingPeriod;
    public h details;
}
