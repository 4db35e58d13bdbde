// Stand-in for an obfuscated string helper (e1.c_2): joins two strings.
package e1;

public class c_2 {
    public static String e(String a, String b) {
        return a + b;
    }
}
