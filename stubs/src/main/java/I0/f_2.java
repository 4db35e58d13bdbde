// Stand-in for Glide's ModelLoaderFactory (obfuscated I0.f_2).
package I0;

public interface f_2 {
    r_2 f(x_2 factory);
}
