/*
 * A plain Dialog built on the given activity, which it keeps in a final field for code that holds
 * the dialog.
 */
package app.channellist;

import android.app.Activity;
import android.app.Dialog;

/**
 * A dialog that knows the screen it closes.
 */
public class ExitDialog extends Dialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
