// Stand-in for OnApplyWindowInsetsListener (viewsupport.InsetsListener).
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
