// Stand-in for the transport runtime upload config (obfuscated L1.u_2): the parts the uploader needs.
package L1;

public class u_2 {
    public Object a, b, c, d, e, f, g, h, i;
}
