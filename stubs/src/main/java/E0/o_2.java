// Stand-in for Play Billing SubscriptionUpdateParams (obfuscated E0.o_2): the fields the app sets.
package E0;

public class o_2 {
    public int a;
    public String b;
    public String c;
}
