/*
 * Robolectric run that starts a local TvDevice with three apps, points discovery at its SSDP port
 * and walks the app's screens as a user would, saving a PNG of each under target/screens. run
 * follows each activity the current one starts, keeping earlier ones on a stack to return to when
 * the current one finishes; use does the clicks for each screen, and settle lets background
 * answers reach the main looper. The system property saved set to true stores the device's address
 * before the splash starts.
 */
package com.nt.roku_remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import prefs.AppPreferences;
import tvdevice.TvDevice;

/**
 * The start command (see README): starts the TV device stand-in on loopback, then the app from its
 * launcher (MainApplication, then splash), follows each screen it opens and saves a PNG of it.
 * -Dsaved=true starts with the stand-in's address already saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppRun {
    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void run() throws Exception {
        Map<String, String> apps = new LinkedHashMap<>();
        apps.put("12", "Movies");
        apps.put("837", "Music");
        apps.put("2285", "News");
        TvDevice device = new TvDevice("Living Room TV", true, apps);
        device.start();
        // TvDiscoveryProvider reads this property, so its M-SEARCH goes to the device on loopback
        // instead of the multicast group.
        System.setProperty("ssdp.address", "127.0.0.1:" + device.ssdpPort());
        dir.mkdirs();
        onWifi();
        try {
            if (Boolean.getBoolean("saved")) {
                AppPreferences.init(org.robolectric.RuntimeEnvironment.getApplication());
                // commit writes synchronously, so the address is stored before splash reads it.
                AppPreferences.preferences.edit().putString("ipaddress", "127.0.0.1").commit();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash.class).setup();
            save(controller.get(), "splash");
            Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
            // At most ten screen changes are followed: a started activity is opened and the
            // current one pushed, or a finishing one is replaced by the one below, paused and
            // resumed as on a return; when neither happens the walk stops.
            for (int step = 0; step < 10; step++) {
                Intent next = waitForNextActivity(controller.get());
                if (next != null) {
                    below.push(controller);
                    // The class comes from the intent's component name and is built with that
                    // intent, so its extras reach the new activity.
                    controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                } else if (controller.get().isFinishing() && !below.isEmpty()) {
                    controller = below.pop();
                    controller.pause().resume();
                } else {
                    break;
                }
                settle(1500);
                use(controller.get());
            }
            System.out.println("Device received: " + device.received());
        } finally {
            device.stop();
        }
    }

    /** The phone is on Wi-Fi, as a user of the app is. */
    static void onWifi() {
        // The shadow connectivity manager reports Wi-Fi as present and active, so app code that
        // checks the network sees a connected Wi-Fi network.
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    /** Saves the screen, then does what a user would do next on it. */
    private void use(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        save(activity, name);
        if (activity instanceof searchDevice) {
            activity.findViewById(R.id.refresh_btn).performClick();
            RecyclerView list = activity.findViewById(R.id.devices_rclv);
            // Polls up to 60 times with 100 ms of settling each, about 6 s, for the search to fill
            // devicesList.
            for (int t = 0; t < 60 && ((searchDevice) activity).devicesList.isEmpty(); t++) {
                settle(100);
            }
            save(activity, name + "-found");
            // The row is clicked only when something was found, so an empty search still gets its
            // screenshot without failing.
            if (!((searchDevice) activity).devicesList.isEmpty()) {
                ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
                settle(1500);
            }
        } else if (activity instanceof PurchaseActivity) {
            activity.findViewById(R.id.back_btn).performClick();
        } else if (activity instanceof MainActivity && splash.deviceReady) {
            int[] tabs = {R.id.nav_interaction, R.id.nav_channels, R.id.nav_settings, R.id.nav_remote};
            for (int tab : tabs) {
                activity.findViewById(tab).performClick();
                settle(1500);
                save(activity, name + "-" + activity.getResources().getResourceEntryName(tab));
            }
        }
    }

    private Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // Checks up to 50 rounds of about 100 ms; intents with no component are skipped, and
        // getNextStartedActivity takes each intent off the queue.
        for (int t = 0; t < 50; t++) {
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            settle(100);
        }
        return null;
    }

    private void settle(long millis) throws InterruptedException {
        // idleFor advances the main looper's clock in 20 ms steps while Thread.sleep lets real
        // time pass for background threads; the final idle runs whatever is due.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1 by 1, since createBitmap rejects a zero width or
        // height before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // shot numbers the files in the order taken, so the first is 01-splash.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
