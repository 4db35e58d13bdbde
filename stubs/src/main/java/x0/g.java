// Stand-in for a Play Billing offer (obfuscated x0.g): a subscription offer (token a, its pricing phases) or a one-time offer (token b, its formatted price).
package x0;

import java.util.List;

public class g {
    public final String a;
    public final String b;
    public final String formattedPrice;
    public final List<Phase> pricingPhases;

    // One pricing phase of a subscription offer; a free trial's amount is 0.
    public static class Phase {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String billingPeriod;

        public Phase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }
    }

    public g(String offerToken, String formattedPrice, List<Phase> pricingPhases) {
        a = offerToken;
        b = offerToken;
        this.formattedPrice = formattedPrice;
        this.pricingPhases = pricingPhases;
    }
}
