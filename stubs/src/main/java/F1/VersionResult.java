// Stand-in for a version comparison result (package F1).
package F1;

public class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
