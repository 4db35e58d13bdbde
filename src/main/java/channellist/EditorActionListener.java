/*
 * Handles the keyboard screen's action key. Every path returns true, so the action is always
 * consumed. A non-down key event is dropped, an unpaid user gets the premium dialog, and otherwise
 * a single Enter keypress goes to the device.
 */
package channellist;

import android.view.KeyEvent;
import android.widget.TextView;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.keyboard;

import prefs.AppPreferences;

/**
 * The keyboard's action key sends Enter; unpaid users get the premium prompt instead.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final keyboard activity;

    public EditorActionListener(keyboard activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // a hardware Enter comes as a down and an up event: send once
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // The purchase check comes before sending, so an unpaid user never sends Enter.
        if (!AppPreferences.getBoolean("isPurchasedAdvertisement")) {
            activity.showPremiumDialog();
            return true;
        }
        MainActivity.sendRemoteRequest("Enter", "keypress", activity, activity, false);
        return true;
    }
}
