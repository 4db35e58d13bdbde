// Stand-in for transport runtime factories (obfuscated j1.r_2): a node of the component graph.
package j1;

public class r_2 implements Q3.a_2 {
    public r_2(Object... inputs) {
    }
}
