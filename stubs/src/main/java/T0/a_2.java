// Stand-in for Glide's RequestOptions (obfuscated T0.a_2): see requests.BaseOptions.
package T0;

public class a_2 extends requests.BaseOptions {
}
