// Stand-in for the transport runtime component (obfuscated j1.j_2): the providers DrawableLoader wires up.
package j1;

public class j_2 {
    public Object a;
    public L1.O_2 b;
    public Object c;
    public k1.e_2 d;
    public Object e;
    public Object f;
}
