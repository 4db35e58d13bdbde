/*
 * Covers the launch path from the splash screen and the behaviour of the main screen. With a
 * reachable saved device, the splash screen sends "query device-info" and starts MainActivity with
 * shouldOpenSearchAct false. With no device, or an unreachable one, the extra is true and
 * MainActivity goes on to open the search screen. Further tests check parseDeviceInfoXml, the
 * bottom bar, the dialog shown when not on Wi-Fi, the purchase screen shown only once, the
 * connectivity receiver being registered only while the screen is visible, and the ad and review
 * logs.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.ironsource.IronSourceAds;
import app.channellist.ConnectivityReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import prefs.AppPreferences;

/** Job 1 (start) and job 11 (main screen). */
public class StartTest extends Harness {

    private Intent startFromSplash() throws InterruptedException {
        Robolectric.buildActivity(splash.class).setup();
        Intent[] next = new Intent[1];
        // The started intent is written into a one-element array because a lambda can only capture
        // effectively final locals.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }

    @Test
    public void savedDeviceOpensTheRemoteWithItsName() throws Exception {
        saveDevice();
        Intent main = startFromSplash();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(main.getBooleanExtra("shouldOpenSearchAct", true));
        assertTrue(device.received().contains("query device-info"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle(50);
        TextView name = activity.findViewById(R.id.device_name_text);
        // "Living Room TV & Den" has 20 characters; its first 15, "Living Room TV ", plus "..."
        // give the label.
        assertEquals("Living Room TV ...", name.getText().toString());
    }

    @Test
    public void noSavedDeviceOpensTheSearchScreen() throws Exception {
        Intent main = startFromSplash();
        assertTrue(main.getBooleanExtra("shouldOpenSearchAct", false));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(searchDevice.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unreachableSavedDeviceIsDropped() throws Exception {
        AppPreferences.preferences.edit().putString("ipaddress", "127.0.0.254").commit();
        Intent main = startFromSplash();
        assertTrue(main.getBooleanExtra("shouldOpenSearchAct", false));
        // The unreachable address is cleared to an empty string rather than kept.
        assertEquals("", AppPreferences.getString("ipaddress"));
    }

    @Test
    public void deviceInfoSetsTheTvFlagOnlyForTrueOrFalseAndKeepsNonEmptyNames() {
        // Only "true" or "false" change the TV flag, so "maybe" leaves it true. An empty friendly
        // name leaves the stored name "Den" in place.
        MainActivity.parseDeviceInfoXml("<device-info><is-tv>true</is-tv><friendly-device-name>Den</friendly-device-name></device-info>");
        assertTrue(AppPreferences.getBoolean("isTvControlOn"));
        MainActivity.parseDeviceInfoXml("<device-info><is-tv>maybe</is-tv><friendly-device-name></friendly-device-name></device-info>");
        assertTrue(AppPreferences.getBoolean("isTvControlOn"));
        assertEquals("Den", AppPreferences.getString("DeviceName"));
        MainActivity.parseDeviceInfoXml("<device-info><is-tv>false</is-tv><friendly-device-name>Box</friendly-device-name></device-info>");
        assertFalse(AppPreferences.getBoolean("isTvControlOn"));
        assertEquals("Box", AppPreferences.getString("DeviceName"));
    }

    @Test
    public void bottomBarSelectionFollowsTheShownScreen() throws Exception {
        MainActivity activity = mainScreen().get();
        View remote = activity.findViewById(R.id.nav_remote), channels = activity.findViewById(R.id.nav_channels);
        assertTrue(remote.isSelected());
        channels.performClick();
        settle(50);
        assertTrue(channels.isSelected() && !remote.isSelected());
        assertTrue(activity.findViewById(R.id.chnl_list).isShown());
        // Back from the channels tab returns to the remote tab, and the selected state follows the
        // screen shown.
        activity.onBackPressed();
        settle(50);
        assertTrue(remote.isSelected() && !channels.isSelected());
    }

    @Test
    public void offWifiTheDialogLeadsToTheSearchScreen() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A connected mobile network still counts as not on Wi-Fi, so the main screen shows the
        // Wi-Fi dialog; its positive button opens the search screen.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        mainScreen();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Connected to Wi-Fi", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(10);
        assertEquals(searchDevice.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unpaidUserSeesThePurchaseScreenOnceAndTheReceiverOnlyWhileVisible() throws Exception {
        saveDevice();
        // With deviceReady true the main screen does not open the search screen. With no product
        // owned, it opens the purchase screen instead.
        splash.deviceReady = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(PurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof ConnectivityReceiver));
        // After a full stop, restart and resume cycle, nothing new is started, so the purchase
        // screen is shown only once. Stopping then unregisters the connectivity receiver that was
        // registered while the screen was visible.
        controller.pause().stop().restart().start().resume();
        assertEquals(null, nextStarted());
        controller.pause().stop();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof ConnectivityReceiver));
    }

    @Test
    public void noBannerOrInterstitialIsServedAndTheFifthKeyAsksForAReview() throws Exception {
        ActivityController<MainActivity> controller = mainScreen();
        ViewGroup banner = controller.get().findViewById(R.id.bannerContainer);
        assertEquals(0, banner.getChildCount());
        // Ten Home clicks must all reach the device. Along the way a review request logs "REVIEW
        // ERROR" under ConstantsTAG and IronSourceAdsTAG logs "Ad showing", while the banner
        // container stays empty.
        for (int i = 0; i < 10; i++) {
            controller.get().findViewById(R.id.home).performClick();
        }
        settle(50);
        assertTrue(waitFor(() -> keys().size() == 10));
        assertTrue(ShadowLog.getLogsForTag("ConstantsTAG").stream().anyMatch(l -> l.msg.contains("REVIEW ERROR")));
        assertTrue(ShadowLog.getLogsForTag("IronSourceAdsTAG").stream().anyMatch(l -> l.msg.contains("Ad showing")));
        controller.pause();
        // Pausing the screen leaves IronSourceAds.instance.bannerLayout null.
        assertEquals(null, IronSourceAds.instance.bannerLayout);
    }
}
