// Stand-in for AccessibilityViewCommand (accessibility.ViewCommand).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
