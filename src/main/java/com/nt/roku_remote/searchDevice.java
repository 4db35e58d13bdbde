/*
 * Activity that looks for devices on the local network and lists them for the user to pick.
 * onCreate wires the list adapter over devicesList, the shared request queue, a loading dialog and
 * click listeners for refresh, PIN entry and close. startSearch clears both lists, registers
 * TvService with TvDiscoveryProvider on the DiscoveryManager singleton, replays devices the
 * manager already knows to the DeviceDiscoveryListener, adds that listener, and posts a start task
 * to the main thread when no search is running. A connectivity receiver is registered in onStart
 * and unregistered in onStop, and onDestroy unregisters the discovery manager's own receiver under
 * a class lock.
 */
package com.nt.roku_remote;

import tasks.TaskRunnable;

import app.channellist.ConnectivityReceiver;
import helpers.DeviceDiscoveryListener;
import helpers.DialogButtonListener;
import app.channellist.MultiTypeHolder;
import helpers.SearchClickListener;
import helpers.WifiDevicesAdapter;

import dialogs.LoadingDialog;

import discovery.DiscoveryManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.TypeChecks;

import base.BaseActivity;

import queue.DeviceRequestQueue;

import prefs.AppPreferences;

import provider.TvDiscoveryProvider;

import service.TvService;

import threading.UiThread;

import java.util.ArrayList;
import java.util.Iterator;

public class searchDevice extends BaseActivity {
    private static final String TAG = "searchDeviceTAG";

    public RecyclerView devicesRecyclerView;
    public WifiDevicesAdapter wifiDevicesAdapter;
    public ArrayList devicesList;
    public ImageButton refreshBtn;
    public DeviceDiscoveryListener mDeviceListener;
    public EditText devicePinEt;
    public ImageView enterPinBtn, closeBtn;

    public DeviceRequestQueue requestQueue;
    public LoadingDialog progress;
    public final String urlPrefix = "http://";
    public final String port = ":8060";
    public final String deviceInfoPath = "/query/device-info";
    /**
     * Registered with a CONNECTIVITY_CHANGE filter in onStart and unregistered in onStop, so it is
     * registered only while the activity is started.
     */
    public final ConnectivityReceiver mReceiverApWIfiConnect = new ConnectivityReceiver(1, this);
    /**
     * Static, so it outlives any one activity; onCreate, onResume and startSearch each clear it.
     */
    public static final ArrayList deviceIPsList = new ArrayList();


    public TextView searchingText;
    public searchDevice() {
    }

    /**
     * Empty body, so the back key has no effect on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        closeBtn = findViewById(R.id.closeBtn);
        refreshBtn = findViewById(R.id.refresh_btn);
        devicesList = new ArrayList();
        devicesRecyclerView = findViewById(R.id.devices_rclv);
        devicesRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        devicesRecyclerView.setHasFixedSize(true);
        devicePinEt = findViewById(R.id.devicePinEt);
        enterPinBtn = findViewById(R.id.enterPinBtn);
        searchingText = findViewById(R.id.searchingText);
        requestQueue = (DeviceRequestQueue) MultiTypeHolder.getInstance(this).delegate;
        AppPreferences.init(this);


        ProgressBar bar = findViewById(R.id.progress_bar);


        progress = new LoadingDialog(this);

        // Clearing here drops addresses left in the static list by an earlier instance of this
        // screen.
        deviceIPsList.clear();
        devicesList.clear();
        mDeviceListener = new DeviceDiscoveryListener(this);


        refreshBtn.setOnClickListener(new SearchClickListener(this,0));
        wifiDevicesAdapter = new WifiDevicesAdapter(this, this,devicesList);
        devicesRecyclerView.setAdapter(wifiDevicesAdapter);
        enterPinBtn.setOnClickListener(new SearchClickListener(this,1));
        closeBtn.setOnClickListener(new SearchClickListener(this,2));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Unregister the discovery manager's receiver if it is still registered
            synchronized (DiscoveryManager.class) {
                DiscoveryManager manager = DiscoveryManager.instance;
                if (manager.receiverRegistered) {
                    manager.receiverRegistered = false;
                    ConnectivityReceiver receiver = manager.receiver;
                    manager.context.unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onDestroy:<---Exception---> ");
            stringBuilder.append(e.getMessage());
            Log.e(TAG, stringBuilder.toString());

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ConnectivityManager) getApplicationContext().getSystemService("connectivity")).getNetworkInfo(1).isConnected();
        // Every resume empties both lists and refreshes the adapter, so the list stays empty until
        // startSearch runs and devices are found again.
        deviceIPsList.clear();
        devicesList.clear();
        wifiDevicesAdapter.notifyDataSetChanged();
    }

    public static void startSearch(searchDevice activity) {
        StringBuilder stringBuilder;
        try {
            Log.d(TAG, "startSearch:<---Start Device Searching--->");
            activity.devicesList.clear();
            deviceIPsList.clear();
            // The adapter is told after the clear so the RecyclerView drops rows for the removed
            // items.
            activity.wifiDevicesAdapter.notifyDataSetChanged();

            DiscoveryManager.init(activity);
            DiscoveryManager.getInstance().registerDeviceService(TvService.class, TvDiscoveryProvider.class);
            DiscoveryManager manager = DiscoveryManager.getInstance();
            DeviceDiscoveryListener discoveryListener = activity.mDeviceListener;


            // Devices found during earlier searches are passed to the listener first, so they can
            // show before any new discovery result.
            Iterator it = manager.devices.values().iterator();
            while (it.hasNext()) {
                discoveryListener.onDeviceFound(TypeChecks.verify(it.next()));
            }
            // Added after the replay, so later discoveries reach the listener through the manager.
            manager.discoveryListeners.add(discoveryListener);

            // Start the discovery on the main thread unless a search is already running
            DiscoveryManager searchManager = DiscoveryManager.getInstance();
            // searching is set to true before the task is posted, so a second call before the task
            // runs skips the start; with no providers nothing is started.
            if (!searchManager.searching && searchManager.providers != null) {
                searchManager.searching = true;
                searchManager.lock.acquire();
                TaskRunnable startTask = new TaskRunnable(14, searchManager);
                // The main-thread handler is created on first use and reused by later posts.
                if (UiThread.handler == null) {
                    UiThread.handler = new Handler(Looper.getMainLooper());
                }
                UiThread.handler.post(startTask);
            }
        } catch (Exception e) {
            // Any failure during the search start is logged and not rethrown, leaving whatever
            // state was set before it.
            stringBuilder = new StringBuilder();
            stringBuilder.append("startSearchDevices:<---Exception---> ");
            stringBuilder.append(e.getMessage());
            Log.e(TAG, stringBuilder.toString());
        }
    }

    public static void showWifiDialog(searchDevice activity) {
        // Not cancelable, so the OK button, wired to DialogButtonListener with code 2, is the only
        // way to dismiss it.
        new AlertDialog.Builder(activity)
                .setTitle("Search Device").setCancelable(false)
                .setMessage("Please Connect Your Phone to the same Wi-Fi Network as your Roku Device.")
                .setPositiveButton("OK", new DialogButtonListener(2)).show();
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.mReceiverApWIfiConnect, intentFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(this.mReceiverApWIfiConnect);
    }
    /**
     * Checks both null and isShowing, so it can be called whether or not the dialog was ever
     * shown.
     */
    public final void dismissProgress() {
        Dialog dialog = progress;
        if (dialog != null && dialog.isShowing()) {
            progress.dismiss();
        }
    }
}
