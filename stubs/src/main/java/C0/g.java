// Stand-in for Glide's Key (obfuscated C0.g): implementations compare by value.
package C0;

public interface g {
}
