// Stand-in for the transport runtime scheduler/initializer (obfuscated o1.c_2): holds its inputs.
package o1;

public class c_2 {
    public final Object[] parts;

    public c_2(Object... inputs) {
        parts = inputs;
    }
}
