// Stand-in for NavViewModelStoreProvider.
package androidx.navigation;

public interface NavViewModelStoreProvider {
}
