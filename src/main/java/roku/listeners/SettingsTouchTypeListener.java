/*
 * Type 0 sets settings.switchTouched so that SettingsCheckedListener saves the next checked
 * change, and returns false so the switch still gets the touch. Any other type consumes every
 * touch.
 */
package roku.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.nt.roku_remote.fragments.settings;

public final class SettingsTouchTypeListener implements View.OnTouchListener {

    public final int type;

    public SettingsTouchTypeListener(int i2) {
        this.type = i2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                settings.switchTouched = Boolean.TRUE;
                return false;
            default:
                return true;
        }
    }
}
