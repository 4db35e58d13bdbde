// Stand-in for the Crashlytics Settings (also read as crashlytics.settings.SettingsData).
package settings;

import crashlytics.settings.SettingsData;

public class Settings extends SettingsData {
    public final int settingsVersion;
    public final int cacheDurationSeconds;

    public Settings(long expiresAt, int settingsVersion, int cacheDurationSeconds) {
        super(expiresAt);
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
