// Stand-in for a transport runtime config value (obfuscated e0.c_2).
package e0;

public class c_2 {
    public c_2(int a) {
    }
}
