// Stand-in for Material ClearTextEndIconDelegate (textfield.ClearTextIconDelegate): only the members the app calls.
package textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;
    public View endIcon;

    // The clear icon shows only while there is text.
    public void refresh() {
        // Ignores focus, where Material also requires focus and animates the change.
        endIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
