/*
 * onDismiss has an empty body, so closing the premium dialog changes nothing. Every way of closing
 * it behaves the same, whatever kind or keyboard was passed in.
 */
package channellist;

import android.content.DialogInterface;

import com.nt.roku_remote.keyboard;

/**
 * Dismissing the premium dialog keeps the keyboard's state: premiumPromptShown stays set, so the
 * prompt is shown only once.
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final keyboard activity;

    public DismissListener(int kind, keyboard activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
