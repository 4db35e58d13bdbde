// Stand-in for Glide's ModelLoader (obfuscated I0.r_2): see loader.Loader.
package I0;

public interface r_2 extends loader.Loader {
}
