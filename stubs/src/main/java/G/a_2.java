// Stand-in for ColorUtils (obfuscated G.a_2): only the members the app calls.
package G;

public class a_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
