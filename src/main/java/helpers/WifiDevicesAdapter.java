/*
 * Lists the devices found by name and address. A tap calls connect, which saves the address, asks
 * the device for its info, and on an answer dismisses the progress dialog and closes the search
 * screen. The list is the caller's own list, so the adapter shows whatever is added to it once it
 * is notified.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.channellist.MultiTypeHolder;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.R;
import com.nt.roku_remote.searchDevice;

import prefs.AppPreferences;

import queue.DeviceRequestQueue;

import request.ErrorListener;

import requests.TextRequest;

import service.TvService;

import widgets.ItemAdapter;
import widgets.ItemHolder;

import java.util.ArrayList;

/**
 * The devices found; a tap connects to the device.
 */
public class WifiDevicesAdapter extends ItemAdapter {
    public final Context context;
    public final Activity activity;
    public final ArrayList devices;

    public WifiDevicesAdapter(Context context, Activity activity, ArrayList devices) {
        this.context = context;
        this.activity = activity;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void bindHolder(ItemHolder holder, int position) {
        TvService device = (TvService) devices.get(position);
        holder.itemView.<TextView>findViewById(R.id.device_name).setText(device.name);
        holder.itemView.<TextView>findViewById(R.id.device_address).setText(device.address);
        // Set again on every bind, so a reused row always connects to the device at its current
        // position. A failure here shows a toast, while the typed-address path uses a TypedHandler
        // instead.
        holder.itemView.setOnClickListener(v -> connect((searchDevice) activity, device.address,
                error -> Toast.makeText(activity, "Device Not Reachable.Try Connecting again.", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Saves the address and asks the device for its info; when it answers, the search screen
     * closes and the main screen is back.
     */
    public static void connect(searchDevice activity, String ip, ErrorListener errorListener) {
        // The address is saved before the device answers, so it stays saved even when the request
        // fails. apply updates memory at once and writes to disk later.
        AppPreferences.preferences.edit().putString("ipaddress", ip).apply();
        MainActivity.ipAddress = ip;
        // Requests go through the shared queue held as the delegate of the activity's
        // MultiTypeHolder.
        DeviceRequestQueue queue = (DeviceRequestQueue) MultiTypeHolder.getInstance(activity).delegate;
        MultiTypeHolder connected = new MultiTypeHolder(6, activity);
        // The URL is urlPrefix + ip + port + deviceInfoPath, all taken from the search screen.
        queue.add(new TextRequest(0, activity.urlPrefix + ip + activity.port + activity.deviceInfoPath, response -> {
            // The kind 6 holder gets the answer first; only then is the progress dialog dismissed
            // and the screen closed.
            connected.onResponse(response);
            activity.dismissProgress();
            activity.finish();
        }, errorListener));
    }

    public static class DeviceHolder extends ItemHolder {
        public DeviceHolder(View itemView) {
            super(itemView);
        }
    }
}
