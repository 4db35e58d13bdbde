/*
 * Start-up activity that initialises the discovery manager, purchase tracking and preferences,
 * reads the stored IP, colours the status bar and then starts the billing check. When that check
 * ends, onIapCheckEnd posts a TaskRunnable with code 4 to the UI thread. openMainActivity starts
 * MainActivity with a flag saying whether to open the search screen, then finishes this activity
 * so back does not return here.
 */
package com.nt.roku_remote;

import tasks.TaskRunnable;

import prefs.AppPreferences;

import discovery.DiscoveryManager;

import app.channellist.BillingManager;
import app.channellist.IapCheckListener;
import app.channellist.MultiTypeHolder;

import queue.DeviceRequestQueue;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import base.BaseActivity;

import tracking.PurchaseTracker;

public class splash extends BaseActivity implements IapCheckListener {
    public static boolean isInitialized = false;
    public static boolean hasStarted = false;
    public String ipAddress;

    public RelativeLayout splashLayout;
    public DeviceRequestQueue appStore;

    /**
     * Static flag read by other screens: channels.loadApps sends nothing and remote.onResume shows
     * no device name while it is false.
     */
    public static boolean deviceReady = false;
    public final String urlPrefix = "http://";
    public final String port = ":8060";
    public final String deviceInfoPath = "/query/device-info";

    public splash() {
    }

    public static void openMainActivity(splash activity, boolean shouldOpenSearch) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Passed as the "shouldOpenSearchAct" extra for MainActivity to read.
        intent.putExtra("shouldOpenSearchAct", shouldOpenSearch);
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    public final void onIapCheckEnd() {
        this.runOnUiThread(new TaskRunnable(4,this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        DiscoveryManager.init(getApplicationContext());
        PurchaseTracker.init(this);
        AppPreferences.init(this);
        ipAddress = AppPreferences.getString("ipaddress");

        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs for
        // setStatusBarColor to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.black));
        ProgressBar simplespl = findViewById(R.id.simpleLottie);
        splashLayout = findViewById(R.id.splashLayout);
        appStore = (DeviceRequestQueue) MultiTypeHolder.getInstance(this).delegate;

        // The three static billing options are set just before connect, so the connection starts
        // with these values.
        BillingManager.enabled = true;
        BillingManager.debug = false;
        BillingManager.autoRestore = true;

        BillingManager.connect(this);
    }
}
