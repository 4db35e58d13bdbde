package channellist;

import android.view.KeyEvent;
import android.widget.TextView;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.keyboard;

/**
 * The keyboard's action key sends Enter.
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
        MainActivity.sendRemoteRequest("Enter", "keypress", activity, activity, false);
        return true;
    }
}
