// Stand-in for Play Billing BillingResult as passed to the billing-setup listener.
package billing;

public class SetupResult {
    public final int responseCode;

    public SetupResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
