/*
 * Handles button clicks on two kinds of dialog, picking the action by the type given at
 * construction. Type 0 expects a MainActivity target and opens the device search screen; every
 * other type expects an ExitDialog and closes its activity.
 */
package app.channellist;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.FrameLayout;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.searchDevice;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        // The target cast must match the type, otherwise a ClassCastException is thrown after the
        // dialog has already been dismissed.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                FrameLayout frameLayout = MainActivity.adContainer;
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.startActivity((new Intent(mainActivity, searchDevice.class)));
                return;
            default:
                dialogInterface.dismiss();
                ((ExitDialog) obj).activity.finish();
                return;
        }
    }
}
