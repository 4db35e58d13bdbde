// Stand-in for a transport runtime factory (obfuscated k1.e_2): a node of the component graph.
package k1;

public class e_2 implements Q3.a_2 {
    public e_2(Object input, int kind) {
    }
}
