/*
 * Handles the keyboard screen's click actions by kind. Any kind other than 0 and 1 takes the
 * default branch.
 */
package channellist;

import android.view.View;

import com.nt.roku_remote.keyboard;

/**
 * Kind 0 back, kind 1 clear the field (nothing sent), kind 2 field tap shows the soft keyboard.
 */
public class KeyboardClickListener implements View.OnClickListener {
    public final keyboard activity;
    public final int kind;

    public KeyboardClickListener(keyboard activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // count at 0 first, so the watcher sees no change and sends no Backspace
                activity.count = 0;
                activity.inputField.setText("");
                break;
            default:
                // Focus comes first, because the soft keyboard is shown for the view that now
                // holds focus.
                activity.inputField.requestFocus();
                activity.inputMethodManager.showSoftInput(activity.inputField, 0);
        }
    }
}
