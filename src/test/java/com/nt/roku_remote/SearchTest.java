/*
 * Tests the search screen. A connectivity broadcast starts discovery, which fills devicesList and
 * the device list view. Tapping a found device or typing its address connects to it: the device
 * receives "query device-info", the address and name are saved, a "Connected to" toast appears,
 * splash.deviceReady is set and the screen finishes. The tests also cover blank and unreachable
 * typed addresses, a refresh that searches again without duplicating known devices, and the
 * no-network dialog with its close button.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import discovery.DiscoveryManager;
import prefs.AppPreferences;

/** Job 2: finding and connecting a device on the search screen. */
public class SearchTest extends Harness {

    /** Opens the search screen; the phone's connectivity broadcast starts the search. */
    private searchDevice searchAndFind() throws InterruptedException {
        // Before any broadcast, the searching text and the progress bar are already on screen.
        searchDevice screen = start(searchDevice.class);
        assertTrue(screen.findViewById(R.id.searchingText).isShown());
        assertTrue(screen.findViewById(R.id.progress_bar).isShown());
        // Discovery begins only once this connectivity broadcast arrives, after which the test
        // waits for at least one device in the list.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(() -> !screen.devicesList.isEmpty()));
        return screen;
    }

    private static View item(searchDevice screen) {
        // Returns the first child view inside the list's first row; the device name and address
        // views are found from it.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.devices_rclv)).getChildAt(0)).getChildAt(0);
    }

    private static void typeAndEnter(searchDevice screen, String text) {
        ((EditText) screen.findViewById(R.id.devicePinEt)).setText(text);
        screen.findViewById(R.id.enterPinBtn).performClick();
    }

    @Test
    public void discoveryListsTheDeviceAndATapConnectsToIt() throws Exception {
        searchDevice screen = searchAndFind();
        settle(100);
        // The friendly name is shown exactly as received, including the ampersand.
        assertEquals("Living Room TV & Den", ((TextView) item(screen).findViewById(R.id.device_name)).getText().toString());
        assertEquals(HOST, ((TextView) item(screen).findViewById(R.id.device_address)).getText().toString());
        assertFalse(screen.findViewById(R.id.searchingText).isShown());
        assertFalse(screen.findViewById(R.id.progress_bar).isShown());
        // Clearing the device's record means the later assertion sees only the query sent by the
        // tap.
        device.clear();
        item(screen).performClick();
        // Connecting is asynchronous, so the test waits for the screen to finish before reading
        // the saved address, the single query, the toast and the stored name.
        assertTrue(waitFor(screen::isFinishing));
        assertEquals(HOST, AppPreferences.getString("ipaddress"));
        assertEquals("[query device-info]", device.received().toString());
        assertEquals("Connected to " + HOST, ShadowToast.getTextOfLatestToast());
        assertTrue(splash.deviceReady);
        assertEquals("Living Room TV & Den", AppPreferences.getString("DeviceName"));
    }

    @Test
    public void typedAddressEmptyUnreachableAndReachable() throws Exception {
        searchDevice screen = start(searchDevice.class);
        // Whitespace-only input counts as empty: it shows the prompt toast and sends nothing to
        // the device.
        typeAndEnter(screen, "  ");
        settle(100);
        assertEquals("Please enter the IP address of your device.", ShadowToast.getTextOfLatestToast());
        assertTrue(device.received().isEmpty());

        typeAndEnter(screen, "127.0.0.254");
        // The progress dialog shows at once on the click and is hidden when the attempt fails.
        assertTrue(screen.progress.isShowing());
        assertTrue(waitFor(() -> !screen.progress.isShowing()));
        assertEquals("Device Not Reachable.Try Connecting again.", ShadowToast.getTextOfLatestToast());
        // A failed attempt is logged under the tag "PurchaseTrackerTAG" with a message starting
        // "ConnectFailed", and the screen stays open for another try.
        assertTrue(ShadowLog.getLogsForTag("PurchaseTrackerTAG").stream().anyMatch(l -> l.msg.startsWith("ConnectFailed")));
        assertFalse(screen.isFinishing());

        typeAndEnter(screen, HOST);
        assertTrue(waitFor(screen::isFinishing));
        assertFalse(screen.progress.isShowing());
        assertEquals(HOST, AppPreferences.getString("ipaddress"));
        assertEquals("[query device-info]", device.received().toString());
        assertEquals("Connected to " + HOST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSearchShowsTheKnownDevicesAndSearchesAgain() throws Exception {
        searchDevice screen = searchAndFind();
        // The first search must end before refresh, so that the click starts a new search rather
        // than joining the running one.
        assertTrue(waitFor(() -> !DiscoveryManager.getInstance().searching));
        device.clear();
        screen.findViewById(R.id.refresh_btn).performClick();
        // Refresh keeps the known device listed while searching again. When the device answers a
        // second time the list still holds one entry, so a device is not added twice.
        assertEquals(1, screen.devicesList.size());
        assertTrue(DiscoveryManager.getInstance().searching);
        assertTrue(waitFor(() -> device.received().contains("query device-info")));
        settle(100);
        assertEquals(1, screen.devicesList.size());
        assertEquals(HOST, ((TextView) item(screen).findViewById(R.id.device_address)).getText().toString());
    }

    @Test
    public void losingWifiAsksForItAndCloseLeavesTheScreen() throws Exception {
        searchDevice screen = start(searchDevice.class);
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; the broadcast then raises the "Search Device"
        // dialog.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Search Device", shadowOf(dialog).getTitle().toString());
        // The positive button only dismisses the dialog; nothing is sent to the device.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);
        assertFalse(dialog.isShowing());
        assertTrue(device.received().isEmpty());

        // The back press is ignored here; only closeBtn ends the search screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.closeBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
