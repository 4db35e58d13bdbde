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

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        System.setProperty("ssdp.address", "127.0.0.1:" + device.ssdpPort());
        dir.mkdirs();
        onWifi();
        try {
            if (Boolean.getBoolean("saved")) {
                AppPreferences.init(org.robolectric.RuntimeEnvironment.getApplication());
                AppPreferences.preferences.edit().putString("ipaddress", "127.0.0.1").commit();
            }
            Activity activity = Robolectric.buildActivity(splash.class).setup().get();
            save(activity, "splash");
            for (int i = 0; i < 6; i++) {
                Intent next = waitForNextActivity(activity);
                if (next == null) {
                    break;
                }
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle(1500);
                save(activity, activity.getClass().getSimpleName());
                if (activity instanceof searchDevice) {
                    activity.findViewById(R.id.refresh_btn).performClick();
                    RecyclerView list = activity.findViewById(R.id.devices_rclv);
                    for (int t = 0; t < 60 && list.getChildCount() == 0; t++) {
                        settle(100);
                    }
                    save(activity, "searchDevice-found");
                    if (list.getChildCount() > 0) {
                        list.getChildAt(0).performClick();
                        settle(1500);
                        save(activity, "searchDevice-connected");
                    }
                }
            }
            System.out.println("Device received: " + device.received());
        } finally {
            device.stop();
        }
    }

    /** The phone is on Wi-Fi, as a user of the app is. */
    static void onWifi() {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    private Intent waitForNextActivity(Activity activity) throws InterruptedException {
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
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
