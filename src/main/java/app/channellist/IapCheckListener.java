/*
 * Activities that implement this get onIapCheckEnd from BillingManager once ready is set.
 */
package app.channellist;

/**
 * Told when the start-up billing check (setup, owned products) has ended.
 */
public interface IapCheckListener {
    void onIapCheckEnd();
}
