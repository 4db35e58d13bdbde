/*
 * Compares the field's length in code points with keyboard.count after every edit and sends only
 * the difference. Extra code points are sent one by one as Lit_ keys, and each missing one as a
 * Backspace. An emoji counts as a single code point, so it is sent as one key.
 */
package channellist;

import android.text.Editable;
import android.text.TextWatcher;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.keyboard;

import prefs.AppPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sends each typed character as Lit_<char> and each removed one as Backspace; keyboard.count is
 * the text length already sent, in code points. Unpaid users get the premium prompt instead.
 */
public class InputTextWatcher implements TextWatcher {
    public final keyboard activity;

    public InputTextWatcher(keyboard activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        int previous = activity.count;
        int[] points = text.toString().codePoints().toArray();
        int length = points.length;
        if (length == previous) {
            return;
        }
        // count moves before the purchase check, so text typed while unpaid is never sent later.
        // Only characters added after that point are.
        activity.count = length;
        if (!AppPreferences.getBoolean("isPurchasedAdvertisement")) {
            activity.showPremiumDialog();
            return;
        }
        // Example: count 3 and the text "abcd" send Lit_d. The text "ab" instead runs the loop
        // below once and sends one Backspace.
        for (int i = previous; i < length; i++) {
            try {
                // form encoding gives "+" for a space, which a URL path keeps as a plus sign
                String key = "Lit_" + URLEncoder.encode(new String(points, i, 1), "UTF-8").replace("+", "%20");
                MainActivity.sendRemoteRequest(key, "keypress", activity, activity, false);
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this exception is not expected here.
                throw new IllegalStateException(e);
            }
        }
        for (int i = length; i < previous; i++) {
            MainActivity.sendRemoteRequest("Backspace", "keypress", activity, activity, false);
        }
    }
}
