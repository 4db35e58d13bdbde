// Stand-in for the Crashlytics Settings data: the app reads expiresAt.
package crashlytics.settings;

public class SettingsData {
    public final long expiresAt;

    public SettingsData(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
