/*
 * Dismisses the dialog on any button press and does nothing else.
 */
package app.channellist;

import android.content.DialogInterface;

public final class DialogNotNowListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
