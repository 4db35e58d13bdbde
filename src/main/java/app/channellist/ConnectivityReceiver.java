/*
 * On each connectivity broadcast, decides whether the phone is on a connected Wi-Fi network, then
 * acts on target according to kind. No active network, a network that is not yet connected, and
 * mobile data all count as off Wi-Fi. The kind 2 receiver is built in DiscoveryManager's
 * constructor and registered by its start.
 */
package app.channellist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nt.roku_remote.searchDevice;

import discovery.DiscoveryManager;

/**
 * Wi-Fi changes. Kind 0 (MainActivity): Wi-Fi lost shows the not-connected dialog. Kind 1
 * (searchDevice): Wi-Fi on starts the search, Wi-Fi lost shows the Wi-Fi dialog. Kind 2
 * (DiscoveryManager): Wi-Fi lost forgets the devices found.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConnectivityReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Example: connected mobile data gives onWifi false. Kind 0 then shows the dialog and kind
        // 2 clears the devices.
        boolean onWifi = network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
        switch (kind) {
            case 0:
                if (!onWifi) {
                    Activity activity = (Activity) target;
                    // The dialog is not cancelable, so only OK closes it; that click goes to
                    // DialogClickListener kind 0.
                    new AlertDialog.Builder(activity).setTitle("Not Connected to Wi-Fi").setCancelable(false)
                            .setMessage("Please Connect Your Phone to the same Wi-Fi Network as your Roku Device.")
                            .setPositiveButton("OK", new DialogClickListener(0, activity)).show();
                }
                break;
            case 1:
                if (onWifi) {
                    searchDevice.startSearch((searchDevice) target);
                } else {
                    searchDevice.showWifiDialog((searchDevice) target);
                }
                break;
            // Every kind other than 0 and 1 lands here and casts target to DiscoveryManager.
            default:
                if (!onWifi) {
                    ((DiscoveryManager) target).devices.clear();
                }
        }
    }
}
