// Stand-in for Glide's GifDrawable (obfuscated P0.c_2): only used as a resource class.
package P0;

public class c_2 {
}
