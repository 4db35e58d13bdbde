// Stand-in for the transport runtime scheduler/initializer (obfuscated o1.c_2).
package o1;

public class c_2 {
    public c_2(Object... inputs) {
    }
}
