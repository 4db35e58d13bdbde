/*
 * Opens the settings tab of MainActivity and checks the TV control switch and the intent each row
 * starts. A switch change is stored only when it comes right after a real touch: the touch is
 * tracked in settings.switchTouched and used up by the change, so a plain setChecked never writes
 * the preference. Rows that open a chooser are unwrapped to check the intent inside.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import org.junit.Test;

import com.nt.roku_remote.fragments.settings;

import prefs.AppPreferences;

/** Job 8: the settings screen, its TV control switch and its rows. */
public class SettingsTest extends Harness {

    private MainActivity openSettings() throws Exception {
        MainActivity activity = mainScreen().get();
        // The flag is set after the main screen is built but before the settings tab opens, so the
        // switch starts checked.
        AppPreferences.putBoolean("isTvControlOn", true);
        activity.findViewById(R.id.nav_settings).performClick();
        settle(50);
        return activity;
    }

    /**
     * Sends a down and an up at the same point to the view itself, so the switch receives a real
     * touch rather than only a setChecked call.
     */
    private static void tap(View view) throws InterruptedException {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        settle(50);
    }

    @Test
    public void touchingTheSwitchStoresItAndTheRemoteHidesItsTvKeys() throws Exception {
        MainActivity activity = openSettings();
        Switch tvControl = activity.findViewById(R.id.settings_tv_control);
        assertTrue(tvControl.isChecked());
        tap(tvControl);
        assertFalse(tvControl.isChecked());
        assertFalse(AppPreferences.getBoolean("isTvControlOn"));
        activity.findViewById(R.id.nav_remote).performClick();
        settle(50);
        assertEquals(View.GONE, activity.findViewById(R.id.power).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.vol_up).getVisibility());
        assertTrue(activity.findViewById(R.id.home).isShown());
    }

    @Test
    public void onlyAChangeRightAfterATouchIsStored() throws Exception {
        MainActivity activity = openSettings();
        Switch tvControl = activity.findViewById(R.id.settings_tv_control);
        // A programmatic change with no touch before it leaves the stored value true.
        tvControl.setChecked(false);
        assertTrue(AppPreferences.getBoolean("isTvControlOn"));
        tap(tvControl);
        assertTrue(tvControl.isChecked());
        // The tap's change uses up the touch mark, so the programmatic change that follows is
        // again not stored.
        assertFalse(settings.switchTouched);
        tvControl.setChecked(false);
        assertTrue(AppPreferences.getBoolean("isTvControlOn"));
    }

    private static Intent clickRow(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return nextStarted();
    }

    /**
     * Checks that the row started a chooser, then returns the intent wrapped inside it.
     */
    private static Intent inner(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachRowStartsItsIntent() throws Exception {
        MainActivity activity = openSettings();
        assertEquals(searchDevice.class.getName(),
                clickRow(activity, R.id.settings_search_device).getComponent().getClassName());

        Intent mail = inner(clickRow(activity, R.id.settings_contact));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Regarding Android - TV Remote", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent share = inner(clickRow(activity, R.id.settings_share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.nt.roku_remote"));

        // The rate row opens the market page and also sets isAppReviewed as a side effect.
        assertFalse(AppPreferences.getBoolean("isAppReviewed"));
        Intent rate = clickRow(activity, R.id.settings_rate);
        assertEquals("market://details?id=com.nt.roku_remote", rate.getDataString());
        assertTrue(AppPreferences.getBoolean("isAppReviewed"));

        // For an unpaid user the remove ads row is shown and leads to PurchaseActivity.
        assertTrue(activity.findViewById(R.id.settings_remove_ads).isShown());
        assertEquals(PurchaseActivity.class.getName(),
                clickRow(activity, R.id.settings_remove_ads).getComponent().getClassName());

        Intent subscriptions = clickRow(activity, R.id.settings_subscriptions);
        assertEquals(Intent.ACTION_VIEW, subscriptions.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", subscriptions.getDataString());
    }
}
