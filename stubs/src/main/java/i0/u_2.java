// Stand-in for NavViewModelStoreProvider (obfuscated i0.u_2).
package i0;

public interface u_2 {
}
