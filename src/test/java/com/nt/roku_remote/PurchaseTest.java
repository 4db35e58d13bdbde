/*
 * Drives the purchase flow with Robolectric. Products are registered with prices and trial
 * periods, the app is started from the splash screen through the main screen, and the purchase
 * screen is built from the intent the main screen started. The tests check the price labels built
 * from those products. They check that a card click marks the user paid only once its own product
 * is owned, that the billing error dialog's Retry and Cancel buttons behave as expected, and that
 * the links open WebViewActivity. The static fields of BillingManager and the values in
 * AppPreferences are read straight after each step.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.channellist.BillingManager;
import prefs.AppPreferences;

/** Jobs 9 and 10: billing against the store stand-in, the purchase screen and the web page. */
public class PurchaseTest extends Harness {
    /**
     * Prefix joined to each short product name, so the ids registered and owned here all look like
     * "com.nt.roku_remote.weekly".
     */
    private static final String APP = "com.nt.roku_remote.";

    /**
     * Registers one one-time product and two subscriptions. The first test reads "P3D" with "P1W"
     * back as "3 Days Free Trial then $1.99 Per Week", and "P1W" with "P1M" as "7 Days Free Trial
     * then $4.99 Per Month". So the first ISO-8601 period is the trial, the second is the billing
     * period, and P1W is shown as 7 days.
     */
    private static void addProducts() {
        x0.a_2.addProductForTest(APP + "removead", "inapp", "$9.99", null, null);
        x0.a_2.addProductForTest(APP + "weekly", "subs", "$1.99", "P3D", "P1W");
        x0.a_2.addProductForTest(APP + "monthly", "subs", "$4.99", "P1W", "P1M");
    }

    /** The app's own start with the stand-in saved: splash, then the main screen; returns what that opens. */
    private static Intent startApp() throws InterruptedException {
        // The device is saved first so that the splash screen takes the saved-device route into
        // the main screen rather than opening the search screen.
        saveDevice();
        Robolectric.buildActivity(splash.class).setup();
        Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so the started intent is written
        // into a one-element array while waitFor polls for it.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        settle(50);
        // The result is what the main screen started next; the owned-product test expects null
        // here, meaning no purchase screen was opened.
        return nextStarted();
    }

    private static String text(PurchaseActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(int button) throws InterruptedException {
        // Acts on whichever alert dialog was shown last, so a dialog must already be up. The
        // settle afterwards lets the click's follow-up work run before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        settle(100);
    }

    @Test
    public void purchaseScreenShowsPricesAndACancelledFlowLeavesTheUserUnpaid() throws Exception {
        addProducts();
        Intent purchase = startApp();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class, purchase).setup().get();
        // Prices arrive asynchronously, so the first label is polled; once it is set, the other
        // two labels are read directly.
        assertTrue(waitFor(() -> text(screen, R.id.lifetime_price).equals("$9.99 For Lifetime")));
        assertEquals("3 Days Free Trial then\n$1.99 Per Week", text(screen, R.id.weekly_price));
        assertEquals("7 Days Free Trial then $4.99 Per Month", text(screen, R.id.monthly_price));
        // The slider's first child is expected to hold exactly five views.
        assertEquals(5, ((android.view.ViewGroup) screen.slider.getChildAt(0)).getChildCount());
        assertNotNull(screen.appIcon.getDrawable());

        // The weekly product is registered but not owned, so this flow ends unpaid: nothing stays
        // in progress, the screen stays open and the paid flag stays false.
        screen.findViewById(R.id.weekly_card).performClick();
        settle(100);
        assertFalse(BillingManager.purchaseInProgress);
        assertFalse(screen.isFinishing());
        assertFalse(AppPreferences.getBoolean("isPurchasedAdvertisement"));
        // A card buys its own product: once the store gives the monthly one, its card's flow pays.
        x0.a_2.ownProductForTest(APP + "monthly");
        screen.findViewById(R.id.monthly_card).performClick();
        settle(100);
        assertTrue(AppPreferences.getBoolean("isPurchasedAdvertisement"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startWithAnOwnedProductMarksTheUserPaidAndSkipsThePurchaseScreen() throws Exception {
        addProducts();
        x0.a_2.ownProductForTest(APP + "weekly");
        assertNull(startApp());
        assertTrue(AppPreferences.getBoolean("isPurchasedAdvertisement"));
    }

    @Test
    public void billingErrorRetriesUntilPricesCome() throws Exception {
        // No products are registered in this test, so loading prices fails and the "Billing
        // Error!" dialog appears.
        PurchaseActivity screen = start(PurchaseActivity.class);
        settle(50);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Billing Error!", shadowOf(error).getTitle().toString());
        // Offline, Retry only shows the error again.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(BillingManager.connected);
        // The left argument is read before the assignment runs, so the old dialog is compared with
        // the new latest one. This requires each Retry to show a fresh dialog, and it leaves the
        // error variable holding that new dialog.
        assertNotEquals(error, error = ShadowAlertDialog.getLatestAlertDialog());
        // The network is back before the next Retry, so that attempt can connect even though the
        // catalogue is still empty.
        AppRun.onWifi();
        // Retry with the catalogue still empty: connected now, but no prices, so the error again.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(BillingManager.connected);
        assertNotEquals(error, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Once products exist, the third Retry fills the prices, hides the progress dialog and
        // leaves the screen open.
        addProducts();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("$9.99 For Lifetime", text(screen, R.id.lifetime_price));
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void billingErrorCancelClosesTheScreen() throws Exception {
        PurchaseActivity screen = start(PurchaseActivity.class);
        settle(50);
        // The negative button of the billing error dialog ends the purchase screen.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void linksOpenTheirPageWithJavaScriptAndCloseEndsTheScreen() throws Exception {
        PurchaseActivity screen = start(PurchaseActivity.class);
        settle(50);
        // The terms and restore links must both start WebViewActivity. Each page's "url" extra
        // must be the URL its WebView last loaded, and the WebView must have JavaScript turned on.
        for (int link : new int[] {R.id.terms_text, R.id.restore_text}) {
            screen.findViewById(link).performClick();
            Intent page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            WebView web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get().findViewById(R.id.web_view);
            assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }
        // The back button finishes the purchase screen directly, with no dialog.
        screen.findViewById(R.id.back_btn).performClick();
        assertTrue(screen.isFinishing());
    }
}
