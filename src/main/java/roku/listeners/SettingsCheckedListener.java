package roku.listeners;

import android.widget.CompoundButton;

import com.nt.roku_remote.fragments.settings;

import prefs.AppPreferences;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only persist changes that follow a user touch on the switch.
        if (settings.switchTouched.booleanValue()) {
            // The flag is cleared first so that a later programmatic setChecked is not saved.
            settings.switchTouched = Boolean.FALSE;
            AppPreferences.putBoolean("isTvControlOn", z);
        }
    }
}
