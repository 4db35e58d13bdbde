/*
 * Listens to DiscoveryManager for one search screen. Calls arrive on the main thread, posted by
 * the manager, so views are changed directly. A destroyed screen unregisters itself, and this
 * screen's list drops repeats by address.
 */
package helpers;

import android.view.View;

import com.nt.roku_remote.R;
import com.nt.roku_remote.searchDevice;

import discovery.DiscoveryManager;

import service.TvService;

/**
 * Puts each found device once into its search screen's list.
 */
public class DeviceDiscoveryListener {
    public final searchDevice activity;

    public DeviceDiscoveryListener(searchDevice activity) {
        this.activity = activity;
    }

    public void onDeviceFound(TvService device) {
        if (activity.isDestroyed()) {
            // a closed search screen stops listening
            DiscoveryManager.getInstance().discoveryListeners.remove(this);
            return;
        }
        // checked against this screen's own list: deviceIPsList is shared by every instance
        for (Object shown : activity.devicesList) {
            if (((TvService) shown).address.equals(device.address)) {
                return;
            }
        }
        // The shared address list gets each address only once, even when several screens see the
        // same device.
        if (!searchDevice.deviceIPsList.contains(device.address)) {
            searchDevice.deviceIPsList.add(device.address);
        }
        // Once a device is shown, the searching text and the spinner are hidden.
        activity.devicesList.add(device);
        activity.wifiDevicesAdapter.notifyDataSetChanged();
        activity.searchingText.setVisibility(View.GONE);
        activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }
}
