// Stand-in for emoji2's metadata loader interface (obfuscated androidx.emoji2.text.i_2).
package androidx.emoji2.text;

public interface i_2 {
    void a(tracking.PurchaseTracker tracker);
}
