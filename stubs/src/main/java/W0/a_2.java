// Stand-in for Glide's AndroidResourceSignature (obfuscated W0.a_2): night-mode bits plus app-version key.
package W0;

public record a_2(int nightMode, C0.g version) implements C0.g {
}
