// Stand-in for dagger DoubleCheck (obfuscated l1.a_2): wraps a provider; nothing asks it for the value.
package l1;

public class a_2 implements Q3.a_2 {
    public static Q3.a_2 a(Q3.a_2 delegate) {
        // The delegate is ignored and a new empty provider is returned, unlike Dagger's
        // DoubleCheck, which wraps and caches it.
        return new a_2();
    }
}
