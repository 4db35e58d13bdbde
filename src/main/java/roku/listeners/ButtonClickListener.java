/*
 * Handles clicks for several unrelated views, choosing the action from type, which is fixed at
 * construction. type also sets what target is cast to: 0 opens a subscriptions page in a VIEW
 * intent from a settings fragment, 2 clears a field, 3 toggles a delegate, and any other value
 * switches a password field between masked and plain text.
 */
package roku.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.nt.roku_remote.fragments.settings;

import textfield.ClearTextIconDelegate;
import textfield.PasswordIconDelegate;
import textfield.ToggleIconDelegate;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * type must match the class of target; a mismatch throws ClassCastException on the first
     * click.
     */
    public final int type;

    public final Object target;

    public ButtonClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment settingsFragment = (settings) this.target;
                settingsFragment.getClass();
                settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
            case 1:
                ((MaterialDatePicker) this.target).getDateSelector();
                throw null;
            case 2:
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) this.target;
                EditText editText = clearDelegate.editText;
                // With no EditText attached the click does nothing, and refresh is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refresh();
                    return;
                }
                return;
            case 3:
                ((ToggleIconDelegate) this.target).toggle();
                return;
            default:
                PasswordIconDelegate passwordDelegate = (PasswordIconDelegate) this.target;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The cursor position is saved first because changing the transformation can
                    // move the cursor. For example, a cursor at 5 is put back at 5 afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.editText;
                    // If the text is masked, the mask is removed by passing null. Otherwise
                    // PasswordTransformationMethod masks it.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.editText.setTransformationMethod(null);
                    }
                    // selectionEnd is -1 when there is no selection, so restoring it is skipped.
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refresh();
                    return;
                }
                return;
        }
    }
}
