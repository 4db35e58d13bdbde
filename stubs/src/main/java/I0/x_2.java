// Stand-in for Glide's MultiModelLoaderFactory (obfuscated I0.x_2).
package I0;

public interface x_2 {
    r_2 b(Class modelClass, Class dataClass);
}
