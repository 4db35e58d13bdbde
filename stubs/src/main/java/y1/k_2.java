// Stand-in for the transport runtime wall clock (obfuscated y1.k_2).
package y1;

public class k_2 {
}
