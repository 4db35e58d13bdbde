// Stand-in for a Play Billing offer (obfuscated x0.g): subscription offers are read through a, one-time offers through b.
package x0;

public class g {
    public final String a;
    public final String b;
    public final String price;
    public final String trialDays;
    public final String billingPeriod;

    public g(String offerToken, String price, String trialDays, String billingPeriod) {
        a = offerToken;
        b = offerToken;
        this.price = price;
        this.trialDays = trialDays;
        this.billingPeriod = billingPeriod;
    }
}
