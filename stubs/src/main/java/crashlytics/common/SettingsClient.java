// Stand-in for the Crashlytics DefaultSettingsSpiCall: builds the settings query and reads the answer.
package crashlytics.common;

import android.util.Log;

import crashlytics.settings.SettingsQuery;
import httpclient.GetRequest;
import httpfactory.RequestFactory;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsClient {
    public final String url;
    public final RequestFactory requestFactory;

    public SettingsClient(String url, RequestFactory requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }

    public static HashMap queryParams(SettingsQuery query) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", query.buildVersion);
        params.put("display_version", query.displayVersion);
        params.put("source", Integer.toString(query.source));
        if (query.instanceId != null && !query.instanceId.isEmpty()) params.put("instance", query.instanceId);
        return params;
    }

    /**
     * Sends four headers; Crashlytics also sends client version, user agent, device model and OS
     * headers.
     */
    public static void applyHeaders(GetRequest request, SettingsQuery query) {
        request.headers.put("X-CRASHLYTICS-GOOGLE-APP-ID", query.googleAppId);
        request.headers.put("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.headers.put("X-CRASHLYTICS-INSTALLATION-ID", query.installationId);
        request.headers.put("Accept", "application/json");
    }

    // Only 200..203 carry settings; any other code or a body that is not JSON gives null.
    public JSONObject parseResponse(GetRequest.Response response) {
        if (response.code() < 200 || response.code() > 203) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + response.code() + ") from " + url);
            return null;
        }
        try {
            return new JSONObject(response.body());
        } catch (JSONException | NullPointerException e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            return null;
        }
    }
}
