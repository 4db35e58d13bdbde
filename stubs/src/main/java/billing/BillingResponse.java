// Stand-in for Play Billing BillingResult as passed to the acknowledge listener.
package billing;

public class BillingResponse {
    public final int code;

    public BillingResponse(int code) {
        this.code = code;
    }
}
