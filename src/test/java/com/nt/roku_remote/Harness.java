/*
 * Base class for the Robolectric tests: it starts one TvDevice on HOST port 8060 with two apps
 * and, before each test, clears its record, aims SSDP at it, reports Wi-Fi and returns the app's
 * static fields to their start values. settle, waitFor, keys and nextStarted let background
 * answers arrive and read what the device received and what the app started; mainScreen opens
 * MainActivity as if the splash had found the saved device.
 */
package com.nt.roku_remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.ironsource.IronSourceAds;
import app.channellist.BillingManager;
import app.channellist.MultiTypeHolder;
import discovery.DiscoveryManager;
import prefs.AppPreferences;
import tvdevice.TvDevice;

/**
 * Shared set-up for the app's tests: the TV device stand-in on 127.0.0.1:8060, a phone on Wi-Fi, and
 * the app's process-wide state as a fresh start leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public abstract class Harness {
    protected static TvDevice device;
    /** The stand-in's loopback address; parallel runs give each their own. */
    protected static final String HOST = System.getProperty("device.host", "127.0.0.1");

    @Before
    public void startDevice() throws Exception {
        // device is static and never stopped here, so later tests reuse the running server and
        // only clear its record.
        if (device == null) {
            Map<String, String> apps = new LinkedHashMap<>();
            apps.put("12", "Movies & TV");
            apps.put("837", "Music");
            device = new TvDevice("Living Room TV & Den", true, apps, HOST, 8060, 0);
            device.start();
        }
        device.clear();
        // Set each time because TvDiscoveryProvider reads it when a search runs.
        System.setProperty("ssdp.address", HOST + ":" + device.ssdpPort());
        AppRun.onWifi();
        // Static fields outlive a test in the same class loader, so each is reset by hand;
        // preferences goes to null first so that init below binds to this test's application
        // instead of keeping the old one.
        AppPreferences.preferences = null;
        MultiTypeHolder.instance = null;
        DiscoveryManager.instance = null;
        IronSourceAds.instance = null;
        IronSourceAds.interstitialCounter = 0;
        splash.deviceReady = false;
        splash.hasStarted = false;
        MainActivity.ipAddress = "";
        MainActivity.premiumDialogShown = false;
        MainActivity.Companion.setReviewCounter(0);
        BillingManager.billingClient = null;
        BillingManager.connected = false;
        BillingManager.needsPriceRefresh = true;
        BillingManager.ready = false;
        BillingManager.callback = null;
        BillingManager.restoreMode = false;
        BillingManager.purchaseInProgress = false;
        PurchaseActivity.instance = null;
        BillingManager.productMap.clear();
        x0.a_2.resetForTest();
        AppPreferences.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void settleLeftovers() throws Exception {
        settle(50);
    }

    /** Saves the stand-in's address as the app's device, as a finished search does. */
    protected static void saveDevice() {
        AppPreferences.preferences.edit().putString("ipaddress", HOST).commit();
    }

    /** Runs the main looper for a while, so answers from background threads arrive. */
    protected static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks up to 300 times with about 10 ms of settling between, roughly 3 s or more, and
     * returns false instead of failing so callers assert on the result.
     */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            settle(10);
        }
        return false;
    }

    /** The commands the device received, queries left out. */
    protected static List<String> keys() {
        // For example "query icon/12" is dropped while "launch 12" is kept.
        return device.received().stream().filter(c -> !c.startsWith("query")).collect(Collectors.toList());
    }

    protected static Intent nextStarted() {
        // Each call removes the intent it returns, so repeated calls walk the queue and null means
        // it is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the main screen with the stand-in saved and ready, as after a start with a known device. */
    protected static ActivityController<MainActivity> mainScreen() throws InterruptedException {
        saveDevice();
        // Both splash flags are set before the activity is built so MainActivity starts as after a
        // successful splash.
        splash.deviceReady = true;
        splash.hasStarted = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(50);
        return controller;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }
}
