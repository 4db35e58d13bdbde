// Stand-in for the measurement worker (obfuscated Q1.J).
package Q1;

public class J {
}
