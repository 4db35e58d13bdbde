// Stand-in for Glide's ObjectKey used as the app-version key (obfuscated W0.d).
package W0;

public record d(String a) implements C0.g {
}
