/*
 * Tests the keyboard activity against the shared TvDevice: open reaches it through the main
 * screen's keyboard button, optionally after making the purchase flag true, and press sends one
 * key and waits for a new device command. Commands are read through keys, so queries do not count,
 * and device.clear in open drops the main screen's own commands.
 */
package com.nt.roku_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.channellist.BillingManager;
import prefs.AppPreferences;

/** Job 7: the keyboard screen types text on the device. */
public class KeyboardTest extends Harness {

    /** Opens the keyboard from the remote's keyboard button, as a user does; paid through the billing check. */
    private keyboard open(boolean paid) throws Exception {
        MainActivity main = mainScreen().get();
        if (paid) {
            x0.a_2.addProductForTest("com.nt.roku_remote.removead", "inapp", "$9.99", null, null);
            x0.a_2.ownProductForTest("com.nt.roku_remote.removead");
            BillingManager.connect(main);
            // The flag must be stored before the keyboard reads it.
            assertTrue(waitFor(() -> AppPreferences.getBoolean("isPurchasedAdvertisement")));
        }
        main.findViewById(R.id.keyboard_btn).performClick();
        Intent intent = nextStarted();
        // The first started intent must be the keyboard; it is kept and used to build the screen.
        assertEquals(keyboard.class.getName(), intent.getComponent().getClassName());
        while (nextStarted() != null) { } // the unpaid start's purchase screen
        device.clear();
        return Robolectric.buildActivity(keyboard.class, intent).setup().get();
    }

    /** Presses one key on the field and waits until the device has one more command. */
    private static void press(EditText field, int keyCode) throws Exception {
        // Counting before the key makes the wait succeed on the command this key caused, not an
        // earlier one.
        int before = keys().size();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        assertTrue(waitFor(() -> keys().size() > before));
    }

    @Test
    public void typingAbThenDeletingReachesTheDevice() throws Exception {
        EditText field = open(true).inputField;
        press(field, KeyEvent.KEYCODE_A);
        press(field, KeyEvent.KEYCODE_B);
        press(field, KeyEvent.KEYCODE_DEL);
        // Appending text, not a key event, also sends a command; the two chars go out as one Lit_
        // command, as the expected list shows.
        field.getText().append("\uD83D\uDE00"); // one code point in two chars
        assertTrue(waitFor(() -> keys().size() == 4));
        press(field, KeyEvent.KEYCODE_DEL);
        assertEquals(List.of("keypress Lit_a", "keypress Lit_b", "keypress Backspace", "keypress Lit_\uD83D\uDE00", "keypress Backspace"), keys());
        // The last Backspace removes both chars of the pair, leaving "a".
        assertEquals("a", field.getText().toString());
    }

    @Test
    public void aSpaceIsUrlEncodedAndTheActionKeySendsEnter() throws Exception {
        EditText field = open(true).inputField;
        field.getText().append(" ");
        assertTrue(waitFor(() -> keys().size() == 1));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> keys().size() == 2));
        // The space shows as itself in the device's record, and IME_ACTION_SEARCH is sent as
        // Enter.
        assertEquals(List.of("keypress Lit_ ", "keypress Enter"), keys());
    }

    @Test
    public void clearEmptiesTheFieldAndSendsNothingAndBackLeaves() throws Exception {
        keyboard screen = open(true);
        press(screen.inputField, KeyEvent.KEYCODE_A);
        // The first view clicked empties the field without sending anything; the second finishes
        // the screen.
        screen.findViewById(2131230817).performClick();
        settle(200);
        assertEquals("", screen.inputField.getText().toString());
        assertEquals(List.of("keypress Lit_a"), keys());
        screen.findViewById(2131230845).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unpaidTypingOrEnterShowsThePremiumDialogOnceAndSendsNothing() throws Exception {
        keyboard screen = open(false);
        // Enter from an unpaid user shows the Premium dialog instead of sending Enter.
        screen.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Premium", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(50);
        assertFalse(dialog.isShowing());
        screen.inputField.getText().append("b");
        settle(200);
        // Typing after dismissal shows no new dialog and sends no command.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        assertTrue(keys().isEmpty());

        // reset clears Robolectric's record of dialogs, so the next lookup sees only the second
        // keyboard's dialog.
        ShadowAlertDialog.reset();
        screen = open(false);
        screen.inputField.getText().append("a");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        // Accepting starts exactly one activity, PurchaseActivity; assertNull checks that nothing
        // else started.
        assertEquals(PurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }
}
