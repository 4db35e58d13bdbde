package channellist;

/**
 * Marks the screen that receives product details; BillingManager refreshes its prices.
 */
public interface BillingCallback {
}
