// Stand-in for the measurement SDK feature flags: named flags, off unless set in values.
package measurement;

import java.util.HashMap;

public class Flags {
    public static final String sessionResetFlag = "measurement.session.reset_on_expiry";
    public static final String aibFlag = "measurement.session.add_aib";
    public static final String ffrFlag = "measurement.session.log_ffr";
    public final HashMap<String, Boolean> values = new HashMap<>();

    public boolean isFlagEnabled(String appId, String flag) {
        return values.getOrDefault(flag, false);
    }
}
