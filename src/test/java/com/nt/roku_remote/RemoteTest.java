/*
 * Exercises the remote screen of MainActivity: click keys, press-and-hold keys, the input options
 * dialog, the touch pad, the visibility of TV-only keys, the device name label and the
 * unreachable-device path. Each action is judged by the ordered list of commands the device has
 * received. Sending happens off the main thread, so sendAndWait polls until that list reaches a
 * running total. Preference changes made after the screen is built take effect through a pause and
 * resume of the controller.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;

/** Jobs 3, 4 and 5: the remote, its input options dialog and the touch pad. */
public class RemoteTest extends Harness {

    /**
     * Builds a single-pointer event from the given down time and event time, with meta state 0,
     * and dispatches it straight to the view, so the view's own touch handling decides what is
     * sent.
     */
    private static void touch(View view, int action, long down, long at, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
    }

    /** Sends a key from the given action and waits until the device holds n commands. */
    private static void sendAndWait(Runnable action, int n) throws InterruptedException {
        action.run();
        // n is the running total of commands since the test began, not the number this action
        // adds, so successive calls pass 1, 2, 3 and so on.
        assertTrue(waitFor(() -> keys().size() == n));
    }

    @Test
    public void remoteSendsClickKeysAndPressReleaseKeys() throws Exception {
        MainActivity activity = mainScreen().get();
        View up = activity.findViewById(R.id.up);
        long t = SystemClock.uptimeMillis();
        // A click yields one "keypress" command. On the up key, ACTION_DOWN yields "keydown" and
        // ACTION_UP yields "keyup", so holding a key maps to two commands.
        sendAndWait(() -> activity.findViewById(R.id.home).performClick(), 1);
        sendAndWait(() -> touch(up, MotionEvent.ACTION_DOWN, t, t, 5, 5), 2);
        sendAndWait(() -> touch(up, MotionEvent.ACTION_UP, t, t + 100, 5, 5), 3);
        assertEquals(Arrays.asList("keypress Home", "keydown Up", "keyup Up"), keys());
    }

    @Test
    public void aPressCancelledByTheScrollViewStillReleasesTheKey() throws Exception {
        MainActivity activity = mainScreen().get();
        View up = activity.findViewById(R.id.up);
        long t = SystemClock.uptimeMillis();
        sendAndWait(() -> touch(up, MotionEvent.ACTION_DOWN, t, t, 5, 5), 1);
        // ACTION_CANCEL at y=40 is what a scrolling parent sends when it takes over the gesture.
        // The test still expects a "keyup" and the view no longer pressed, so a key is never left
        // held down.
        sendAndWait(() -> touch(up, MotionEvent.ACTION_CANCEL, t, t + 100, 5, 40), 2);
        // The same cancel check is repeated on the interaction tab's fwd key, which has its own
        // listener.
        activity.findViewById(R.id.nav_interaction).performClick();
        settle(50);
        View fwd = activity.findViewById(R.id.fwd);
        sendAndWait(() -> touch(fwd, MotionEvent.ACTION_DOWN, t, t + 200, 5, 5), 3);
        sendAndWait(() -> touch(fwd, MotionEvent.ACTION_CANCEL, t, t + 300, 5, 40), 4);
        assertEquals(Arrays.asList("keydown Up", "keyup Up", "keydown Fwd", "keyup Fwd"), keys());
        assertFalse(up.isPressed() || fwd.isPressed());
    }

    @Test
    public void optionsDialogSendsAnInputAndCloses() throws Exception {
        // The options key is only visible with TV control on, so the flag is set before the screen
        // is built.
        AppPreferences.putBoolean("isTvControlOn", true);
        MainActivity activity = mainScreen().get();
        activity.findViewById(R.id.options).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // menu_btn only shows a toast and sends nothing. option_02 then sends "keypress
        // InputHDMI1" and dismisses the dialog.
        dialog.findViewById(R.id.menu_btn).performClick();
        assertEquals("Select From Options", ShadowToast.getTextOfLatestToast());
        sendAndWait(() -> dialog.findViewById(R.id.option_02).performClick(), 1);
        assertEquals(Arrays.asList("keypress InputHDMI1"), keys());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void touchPadSwipeSendsItsDirectionAndTapSendsSelect() throws Exception {
        MainActivity activity = mainScreen().get();
        activity.findViewById(R.id.nav_interaction).performClick();
        settle(50);
        View pad = activity.findViewById(R.id.touch_pad);
        long t = SystemClock.uptimeMillis();
        // This swipe runs from x=50 to x=200 while y moves only 5 pixels, a mostly horizontal
        // 150-pixel move to the right, and it yields exactly one "keypress Right".
        sendAndWait(() -> {
            touch(pad, MotionEvent.ACTION_DOWN, t, t, 50, 100);
            touch(pad, MotionEvent.ACTION_MOVE, t, t + 20, 100, 100);
            touch(pad, MotionEvent.ACTION_MOVE, t, t + 40, 150, 105);
            touch(pad, MotionEvent.ACTION_UP, t, t + 50, 200, 105);
        }, 1);
        // The tap gets a new down time a second later so that it is a separate gesture. Down and
        // up at the same point 50 ms apart count as a tap and send "keypress Select".
        long t2 = t + 1000;
        sendAndWait(() -> {
            touch(pad, MotionEvent.ACTION_DOWN, t2, t2, 80, 80);
            touch(pad, MotionEvent.ACTION_UP, t2, t2 + 50, 80, 80);
        }, 2);
        assertEquals(Arrays.asList("keypress Right", "keypress Select"), keys());
    }

    @Test
    public void tvOnlyKeysFollowTheIsTvFlag() throws Exception {
        ActivityController<MainActivity> controller = mainScreen();
        MainActivity activity = controller.get();
        // With TV control off, power and options are GONE while the volume and channel keys are
        // INVISIBLE, so the latter still take up their place in the layout.
        assertEquals(View.GONE, activity.findViewById(R.id.power).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.options).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.vol_up).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ch_down).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.vol_mute).getVisibility());
        AppPreferences.putBoolean("isTvControlOn", true);
        // The flag is only reapplied on resume. After pause and resume, all seven TV-only keys
        // must be VISIBLE.
        controller.pause().resume();
        for (int id : new int[] {R.id.power, R.id.options, R.id.vol_up, R.id.vol_down, R.id.ch_up, R.id.ch_down, R.id.vol_mute}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void deviceNameIsCutAfterFifteenCharacters() throws Exception {
        // commit writes synchronously, so the name is already stored when the screen reads it.
        AppPreferences.preferences.edit().putString("DeviceName", "Fifteen chars!!").commit();
        ActivityController<MainActivity> controller = mainScreen();
        TextView name = controller.get().findViewById(R.id.device_name_text);
        // Names of up to 15 characters show whole. "Sixteen chars!!!" has 16, so it is cut to its
        // first 15 characters plus "...", giving "Sixteen chars!!...".
        assertEquals("Fifteen chars!!", name.getText().toString());
        AppPreferences.preferences.edit().putString("DeviceName", "Sixteen chars!!!").commit();
        controller.pause().resume();
        assertEquals("Sixteen chars!!...", name.getText().toString());
    }

    @Test
    public void unreachableDeviceShowsAMessageAndNoDeviceOpensSearch() throws Exception {
        ActivityController<MainActivity> controller = mainScreen();
        MainActivity activity = controller.get();
        // The test expects no device to answer at this address, so the Home click must end in the
        // "Device Not Reachable.." toast.
        AppPreferences.preferences.edit().putString("ipaddress", "127.0.0.254").commit();
        controller.pause().resume();
        activity.findViewById(R.id.home).performClick();
        assertTrue(waitFor(() -> "Device Not Reachable..".equals(ShadowToast.getTextOfLatestToast())));
        // Drains every intent started so far, so the next nextStarted returns only what the select
        // click opens.
        while (nextStarted() != null) { }
        // With deviceReady false, a key press opens the search screen instead of sending a
        // command.
        splash.deviceReady = false;
        activity.findViewById(R.id.select).performClick();
        assertEquals(searchDevice.class.getName(), nextStarted().getComponent().getClassName());
    }
}
