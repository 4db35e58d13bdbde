package app.channellist;

import com.android.billingclient.api.ProductDetails;

/**
 * One store product as the purchase screen shows it. Subscriptions have a billingPeriod.
 */
public class ProductInfo {
    public String price;
    public String trialDays;
    public String billingPeriod;
    public ProductDetails details;
}
