// Stand-in for Play Billing BillingResult as passed to the purchases-updated listener.
package billing;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
