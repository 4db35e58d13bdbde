// Stand-in for the Crashlytics Settings (also read as crashlytics.settings.SettingsData).
package settings;

import crashlytics.settings.SettingsData;

public class Settings extends SettingsData {
    public Settings(long expiresAt) {
        super(expiresAt);
    }
}
