// Stand-in for a transport runtime config value (obfuscated e0.c_2).
package e0;

public class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}
