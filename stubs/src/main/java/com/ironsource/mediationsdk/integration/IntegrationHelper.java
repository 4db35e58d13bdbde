// Stand-in for IronSource IntegrationHelper: only logs that validation ran.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "Verifying integration: stand-in SDK, no ad networks");
    }
}
