// Stand-in for dagger DoubleCheck (obfuscated l1.a_2): a provider that builds its value once.
package l1;

public class a_2 implements Q3.a_2 {
    private final Q3.a_2 delegate;
    private Object value;

    private a_2(Q3.a_2 delegate) {
        this.delegate = delegate;
    }

    public static Q3.a_2 a(Q3.a_2 delegate) {
        return new a_2(delegate);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = delegate.get();
        }
        return value;
    }
}
