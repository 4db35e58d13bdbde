// Stand-in for dagger InstanceFactory (obfuscated L1.O_2): made from an instance; nothing asks for it back.
package L1;

public class O_2 implements Q3.a_2 {
    public O_2(Object instance) {
    }
}
