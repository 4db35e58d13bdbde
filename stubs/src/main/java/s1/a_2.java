// Stand-in for the transport runtime clock module (obfuscated s1.a_2): the two shared clocks.
package s1;

public class a_2 {
    public static final y1.k_2 a = new y1.k_2();
    public static final M2.d b = new M2.d();
}
