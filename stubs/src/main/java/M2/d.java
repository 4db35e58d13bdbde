// Stand-in for the transport runtime uptime clock (obfuscated M2.d).
package M2;

public class d {
}
