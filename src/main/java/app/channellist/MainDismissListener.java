/*
 * Clears MainActivity.premiumDialogShown whenever the dialog it listens to is dismissed, whether
 * by a button or by cancelling.
 */
package app.channellist;

import android.content.DialogInterface;

import com.nt.roku_remote.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity.premiumDialogShown = false;
    }
}
