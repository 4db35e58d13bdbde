// Stand-in for Play Billing BillingFlowParams (obfuscated x0.c_2): the fields the app sets; e lists the x0.b_2 products.
package x0;

import java.util.List;

public class c_2 {
    public boolean a;
    public String b;
    public String c;
    public E0.o_2 d;
    public List e;
    public List f;
    public boolean g;
}
