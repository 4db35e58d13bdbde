// Stand-in for a billing-library internal holder (obfuscated B2.g): only the static field the app reads.
package B2;

public class g {
    public static final int b = 0;
}
