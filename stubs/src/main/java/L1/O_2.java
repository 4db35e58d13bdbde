// Stand-in for dagger InstanceFactory (obfuscated L1.O_2): provides the instance it was given.
package L1;

public class O_2 implements Q3.a_2 {
    private final Object instance;

    public O_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
