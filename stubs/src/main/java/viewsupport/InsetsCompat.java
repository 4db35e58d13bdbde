// Stand-in for WindowInsetsCompat (viewsupport.InsetsCompat): only the members the app calls.
package viewsupport;

import android.view.WindowInsets;

public class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    // Compared by value, as WindowInsetsCompat is.
    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsCompat other && impl.insets.equals(other.impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
