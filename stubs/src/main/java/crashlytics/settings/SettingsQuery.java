// Stand-in for the Crashlytics SettingsRequest: what the settings fetch sends.
package crashlytics.settings;

public class SettingsQuery {
    public final String googleAppId;
    public final String buildVersion;
    public final String displayVersion;
    public final String instanceId;
    public final String installationId;
    public final int source;

    public SettingsQuery(String googleAppId, String buildVersion, String displayVersion, String instanceId,
                         String installationId, int source) {
        this.googleAppId = googleAppId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.instanceId = instanceId;
        this.installationId = installationId;
        this.source = source;
    }
}
