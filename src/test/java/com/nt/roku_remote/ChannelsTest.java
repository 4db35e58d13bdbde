/*
 * Tests the channels tab of MainActivity against the shared TvDevice, whose apps are "Movies & TV"
 * (12) and "Music" (837). openChannels opens the main screen, stores the given address, clears the
 * device's record and opens the tab; shown and titles read the grid by walking its visible views
 * in order. The cases are a paid tap launching an app, the unpaid premium dialog and purchase bar,
 * parsing of an apps reply, and a device that is silent or not set.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nt.roku_remote.fragments.channels;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.channellist.BillingManager;
import app.channellist.MultiTypeHolder;
import prefs.AppPreferences;

/** Job 6: the channels screen. */
public class ChannelsTest extends Harness {

    private MainActivity activity;

    private void openChannels(String address) throws InterruptedException {
        activity = mainScreen().get();
        // Written after mainScreen stored HOST, so the tab reads the address passed in; clear
        // drops what the main screen's start sent.
        AppPreferences.preferences.edit().putString("ipaddress", address).commit();
        device.clear();
        activity.findViewById(R.id.nav_channels).performClick();
        settle(50);
    }

    /** The views of the given id shown in the grid, in order. */
    private List<View> shown(int id) {
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(R.id.chnl_list), id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        // A matching view is added and its children are not searched; isShown is false when the
        // view or any ancestor is not visible, so hidden tiles are left out.
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        shown(R.id.channelTitle).forEach(v -> out.add(((TextView) v).getText().toString()));
        return out;
    }

    /**
     * The click goes to the title's parent, the tile that holds it.
     */
    private void tapFirstApp() throws InterruptedException {
        ((View) shown(R.id.channelTitle).get(0).getParent()).performClick();
        settle(50);
    }

    @Test
    public void gridShowsTheDeviceAppsWithIconsAndAPaidTapLaunches() throws Exception {
        x0.a_2.addProductForTest("com.nt.roku_remote.removead", "inapp", "$9.99", null, null);
        x0.a_2.ownProductForTest("com.nt.roku_remote.removead");
        BillingManager.connect(mainScreen().get());
        // The purchase flag must be true before the tab opens, so the test waits for it first.
        assertTrue(waitFor(() -> AppPreferences.getBoolean("isPurchasedAdvertisement")));
        openChannels(HOST);
        assertTrue(waitFor(() -> titles().size() == 2));
        // Order matches the device's LinkedHashMap, and the title keeps the plain ampersand.
        assertEquals(List.of("Movies & TV", "Music"), titles());
        assertTrue(waitFor(() -> shown(R.id.channelIcon).stream().allMatch(v -> ((ImageView) v).getDrawable() != null)));
        // Icons are fetched from the device per app; 12 is the first app's id.
        assertTrue(device.received().contains("query icon/12"));
        // A paid user sees no purchase bar.
        assertFalse(activity.findViewById(R.id.adContainer).isShown());
        tapFirstApp();
        assertTrue(waitFor(() -> keys().contains("launch 12")));
    }

    @Test
    public void unpaidTapShowsThePremiumDialogOnceAndSendsNothing() throws Exception {
        openChannels(HOST);
        assertTrue(waitFor(() -> titles().size() == 2));
        // getNextStartedActivity removes each intent, so this loop empties the queue and later
        // nextStarted checks see only what the taps start.
        while (nextStarted() != null) { } // the purchase screen the main screen opens for unpaid users
        tapFirstApp();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Premium", shadowOf(dialog).getTitle().toString());
        tapFirstApp();
        // A second tap leaves the latest dialog unchanged, so the open dialog is not shown twice.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(50);
        assertFalse(dialog.isShowing());
        assertEquals(null, nextStarted());
        tapFirstApp();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // After dismissal the next tap builds a new dialog object.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        assertEquals(PurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        View purchaseBar = activity.findViewById(R.id.adContainer);
        assertTrue(purchaseBar.isShown());
        purchaseBar.performClick();
        assertEquals(PurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        settle(300);
        // No command reached the device; keys leaves out queries, so the tab's query requests do
        // not count.
        assertEquals(List.of(), keys());
    }

    @Test
    public void appsXmlWithNoneOrSeveralAppsFillsTheGrid() throws Exception {
        openChannels(HOST);
        channels screen = (channels) activity.getSupportFragmentManager().mFragmentStore.added.stream().filter(f -> f instanceof channels).findFirst().get();
        // Replies are fed straight to a MultiTypeHolder of kind 14 for this fragment, without the
        // network; an apps element with no app children gives an empty grid.
        new MultiTypeHolder(14, screen).onResponse("<apps></apps>");
        assertEquals(List.of(), titles());
        new MultiTypeHolder(14, screen).onResponse("<apps><app id=\"1\">A</app><app id=\"2\">B</app>"
                + "<app id=\"3\">C</app><app id=\"44\">D</app></apps>");
        assertEquals(List.of("A", "B", "C", "D"), titles());
        // The fourth icon URL is built from the stored HOST, port 8060 and the app id 44.
        assertEquals("http://" + HOST + ":8060/query/icon/44", screen.iconUrls.get(3));
    }

    @Test
    public void silentDeviceGivesAToastAndNoDeviceRequestsNothing() throws Exception {
        // At an address where the device does not listen, the failed request ends in a toast
        // starting "Get Channel".
        openChannels("127.0.0.254");
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Get Channel")));
        // With an empty address even a refresh click sends no request.
        openChannels("");
        activity.findViewById(R.id.refresh_chnl).performClick();
        settle(300);
        assertEquals(List.of(), device.received());
    }
}
