// Stand-in for emoji2 EmojiEditTextHelper (common.EditTextHelper): only the members the app calls.
package common;

import android.widget.EditText;

public class EditTextHelper {
    /**
     * Empty body; emoji2's constructor rejects a null EditText.
     */
    public EditTextHelper(EditText editText) {
    }
}
