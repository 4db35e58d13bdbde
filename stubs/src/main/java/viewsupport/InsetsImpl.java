// Stand-in for WindowInsetsCompat.Impl (viewsupport.InsetsImpl): only the members the app calls.
package viewsupport;

import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
