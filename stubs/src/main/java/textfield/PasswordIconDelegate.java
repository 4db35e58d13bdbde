// Stand-in for Material PasswordToggleEndIconDelegate (textfield.PasswordIconDelegate): only the members the app calls.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordIconDelegate {
    public EditText editText;
    public View endIcon;

    // The toggle icon is activated while the password is visible.
    public void refresh() {
        endIcon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
