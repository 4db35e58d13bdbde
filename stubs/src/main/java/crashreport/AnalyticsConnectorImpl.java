// Stand-in for the Firebase AnalyticsConnectorImpl: logs events through the measurement SDK client.
package crashreport;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.h0_2;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final h0_2 sdk;

    public AnalyticsConnectorImpl(h0_2 sdk) {
        this.sdk = sdk;
    }

    /**
     * Forwards unfiltered; Firebase validates origin, name and params.
     */
    public void logEvent(String origin, String name, Bundle params) {
        sdk.logEvent(origin, name, params);
    }
}
