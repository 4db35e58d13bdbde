// Stand-in for a transport runtime factory (obfuscated Q2.i_2): a node of the component graph.
package Q2;

public class i_2 implements Q3.a_2 {
    public i_2(int kind, Object a, Object b, boolean flag) {
    }
}
